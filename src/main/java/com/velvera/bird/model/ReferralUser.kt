/*
 * Holds one referral entry from JSON, where Gson maps the keys userId, username and userPhoto onto
 * id, userName and image. It can also be sent through a Parcel: writeToParcel and the nested
 * Creator move all seven fields as strings in the same fixed order.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralUser(
    @SerializedName("userId") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("username") var userName: String? = null,
    @SerializedName("userPhoto") var image: String? = null,
    @SerializedName("rank") var rank: String? = "",
    @SerializedName("credits") var credits: String? = "",
    @SerializedName("cashout") var cashout: String? = ""
) : BaseObservable(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(userName)
        out.writeString(image)
        out.writeString(rank)
        out.writeString(credits)
        out.writeString(cashout)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReferralUser> {
        override fun createFromParcel(parcel: Parcel): ReferralUser {
            return ReferralUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReferralUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralUser> = Creator()
    }
}
