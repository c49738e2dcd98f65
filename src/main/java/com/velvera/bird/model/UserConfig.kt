/*
 * Carries the session's two interstitial indices and the present flag from the server's JSON, and
 * between Android components as a Parcelable. writeToParcel writes the three fields in constructor
 * order, and CREATOR passes them back into the constructor in that same order.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * The per-user settings of a session: when interstitials show and whether the daily present can be
 * watched.
 */
@Keep
data class UserConfig(
    @SerializedName("firstInterstitialIndex")
    var firstInterstitialIndex: Int = 0,
    @SerializedName("nextInterstitialIndex")
    var nextInterstitialIndex: Int = 0,
    @SerializedName("canWatchVideoForPresent")
    var canWatchVideoForPresent: Boolean = false
) : BaseObservable(), Parcelable {

    /**
     * The order is int, int, then the boolean as an int, and it must match createFromParcel.
     * Swapping the two index writes would silently exchange the indices on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstInterstitialIndex)
        parcel.writeInt(nextInterstitialIndex)
        parcel.writeInt(if (canWatchVideoForPresent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserConfig> {
        override fun createFromParcel(parcel: Parcel): UserConfig {
            // Any nonzero third int counts as true.
            return UserConfig(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserConfig?> {
            return arrayOfNulls(size)
        }
    }
}
