/*
 * Holds one notification read from JSON by Gson and turns it into display text for data binding.
 * It can also travel through a Parcel: writeToParcel writes the eight fields in a fixed order, and
 * the nested Creator, exposed as CREATOR, reads them back in that same order.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Keep
data class Notification(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("notificationType")
    var notificationType: String? = null,
    @SerializedName("deepLinkType")
    var deepLinkType: String? = null,
    @SerializedName("date")
    var date: Long = 0L,
    @SerializedName("isNew")
    var isNew: Boolean = false
) : BaseObservable(), Parcelable {

    fun getMessage(): String {
        // The trimmed body is parsed as HTML and then flattened with toString, so tags are dropped
        // and entities are decoded; a null body gives an empty string.
        val spanned: Spanned? = body?.let { Html.fromHtml(it.trim(), Html.FROM_HTML_MODE_LEGACY) }
        return spanned?.toString() ?: ""
    }

    fun getFormattedDate(): String {
        val time = date
        // Calendar.getInstance uses the device's default time zone, so the same date value can
        // show a different day or hour on different devices.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val format = SimpleDateFormat("dd/MM/yyyy, hh:mm", Locale.ENGLISH)
        return format.format(calendar.time)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(body)
        out.writeString(image)
        out.writeString(notificationType)
        out.writeString(deepLinkType)
        out.writeLong(date)
        // isNew is written as 1 or 0, and createFromParcel reads it back as true for any non-zero
        // int.
        out.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }
}
