/*
 * Proof-of-payment record parsed by Gson from the server and passed between Android components as
 * a Parcelable; the Parcel constructor reads fields in exactly the order writeToParcel writes
 * them.
 */
package com.velvera.withdrawfunds.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class LibProofOfPayment() : Parcelable {
    @SerializedName("appName")
    var appName: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("_id")
    var id: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("isGetReward")
    var isGetReward: Boolean? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("__v")
    var v: Int? = null

    /**
     * Every field may be null, and the values land in the wrong fields if this order drifts from
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        appName = parcel.readString()
        date = parcel.readString()
        id = parcel.readString()
        imageUrl = parcel.readString()
        isGetReward = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        userId = parcel.readString()
        v = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(date)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        // Nullable Boolean and Int go through writeValue and readValue with a safe cast, so a null
        // that was written comes back as null rather than a default.
        parcel.writeValue(isGetReward)
        parcel.writeString(userId)
        parcel.writeValue(v)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LibProofOfPayment> {
        override fun createFromParcel(parcel: Parcel): LibProofOfPayment = LibProofOfPayment(parcel)
        override fun newArray(size: Int): Array<LibProofOfPayment?> = arrayOfNulls(size)
    }
}
