package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName as c

@Keep
data class ReferralUser(
    @c("userId") var id: String? = null,
    @c("name") var name: String? = null,
    @c("username") var userName: String? = null,
    @c("userPhoto") var image: String? = null,
    @c("rank") var rank: String? = "",
    @c("credits") var credits: String? = "",
    @c("cashout") var cashout: String? = ""
) : BaseObservable(), Parcelable {

    /**
     * Seven strings are written in constructor order. The Creator reads them back positionally, so
     * both sides must stay in step.
     */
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

    /**
     * A null written for a field reads back as null, not as the "" default.
     */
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
        /**
         * This must stay a static field named CREATOR for Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralUser> = Creator()
    }
}
