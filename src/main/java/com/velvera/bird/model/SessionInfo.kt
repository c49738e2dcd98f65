/*
 * Bundles a session id with the signed-in user and its configuration, read from JSON where the
 * config key fills userConfig. writeToParcel writes the id, then each nested object behind a
 * presence flag, and createFromParcel reads them in the same order, so the two methods must stay
 * in step.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

@Keep
data class SessionInfo(
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("config")
    var userConfig: UserConfig? = null
) : BaseObservable(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sessionId)
        // Each nullable parcelable is preceded by a presence flag
        val user = this.user
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The user's own fields follow the flag inline, so User.CREATOR must read back exactly
            // what User.writeToParcel writes, or userConfig will be read from the wrong position.
            user.writeToParcel(out, flags)
        }
        val userConfig = this.userConfig
        if (userConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userConfig.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SessionInfo> {
        override fun createFromParcel(parcel: Parcel): SessionInfo {
            return SessionInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) UserConfig.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SessionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionInfo> = Creator()
    }
}
