/*
 * Holds one withdrawal record that Gson fills from the JSON keys named in each @SerializedName,
 * and that can be handed between Android components as a Parcelable. writeToParcel flattens the 22
 * constructor properties in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order to rebuild the object. The two lists must stay aligned field by field. The class
 * also extends BaseObservable for data binding.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

@Keep
data class ShareWithdrawModel(

    @SerializedName("appName")
    var appName: String,

    @SerializedName("country")
    var country: String,

    @SerializedName("cryptoEmail")
    var cryptoEmail: String,

    @SerializedName("date")
    var date: String,

    @SerializedName("error")
    var error: String,

    @SerializedName("_id")
    var id: String,

    @SerializedName("isFailed")
    var isFailed: Boolean,

    @SerializedName("isPending")
    var isPending: Boolean,

    @SerializedName("isReviewed")
    var isReviewed: Boolean,

    @SerializedName("isRevolut")
    var isRevolut: Boolean,

    @SerializedName("isSend")
    var isSend: Boolean,

    @SerializedName("isShared")
    var isShared: Boolean,

    @SerializedName("lastCheckedDate")
    var lastCheckedDate: String,

    @SerializedName("quality")
    var quality: Int,

    @SerializedName("requestedCurrency")
    var requestedCurrency: String,

    @SerializedName("requestedMoney")
    var requestedMoney: Double,

    @SerializedName("revenue")
    var revenue: Double,

    @SerializedName("type")
    var type: Int,

    @SerializedName("userId")
    var userId: String,

    @SerializedName("userPhoto")
    var userPhoto: String,

    @SerializedName("__v")
    var v: Int,

    @SerializedName("withdrawValueInBGNCoins")
    var withdrawValueInBGNCoins: Double

): BaseObservable(), Parcelable {

    /**
     * Each write must match the type and position of the matching read in createFromParcel. A
     * property added, removed or reordered here must change there in the same slot, or every later
     * value is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(country)
        parcel.writeString(cryptoEmail)
        parcel.writeString(date)
        parcel.writeString(error)
        parcel.writeString(id)
        // Booleans go out as ints, 1 for true and 0 for false. On the read side any nonzero int
        // becomes true.
        parcel.writeInt(if (isFailed) 1 else 0)
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeInt(if (isReviewed) 1 else 0)
        parcel.writeInt(if (isRevolut) 1 else 0)
        parcel.writeInt(if (isSend) 1 else 0)
        parcel.writeInt(if (isShared) 1 else 0)
        parcel.writeString(lastCheckedDate)
        parcel.writeInt(quality)
        parcel.writeString(requestedCurrency)
        parcel.writeDouble(requestedMoney)
        parcel.writeDouble(revenue)
        parcel.writeInt(type)
        parcel.writeString(userId)
        parcel.writeString(userPhoto)
        parcel.writeInt(v)
        parcel.writeDouble(withdrawValueInBGNCoins)
    }

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareWithdrawModel> {
        /**
         * Arguments are positional and follow the write order exactly. For example, the seventh
         * value read is the isFailed int. Each readString() is forced non-null with !!, so a null
         * string in the parcel throws a NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): ShareWithdrawModel {
            return ShareWithdrawModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable arrays
         * require.
         */
        override fun newArray(size: Int): Array<ShareWithdrawModel?> {
            return arrayOfNulls(size)
        }
    }
}
