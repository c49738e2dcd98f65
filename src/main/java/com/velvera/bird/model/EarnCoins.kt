/*
 * Holds a snapshot of earned credits, credits and user balance, with Gson keys equal to the
 * property names. It extends data binding's BaseObservable and implements Parcelable so it can be
 * passed in bundles.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

@Keep
data class EarnCoins(
    @SerializedName("earnCredits")
    var earnCredits: Long = 0,
    @SerializedName("credits")
    var credits: Long = 0,
    @SerializedName("userBalance")
    var userBalance: Double = 0.0
) : BaseObservable(), Parcelable {

    override fun toString(): String {
        return "EarnCoins(earnCredits=$earnCredits, credits=$credits, userBalance=$userBalance)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(earnCredits)
        parcel.writeLong(credits)
        parcel.writeDouble(userBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EarnCoins> {
        override fun createFromParcel(parcel: Parcel): EarnCoins {
            // Kotlin evaluates arguments left to right, so the reads follow the writeLong,
            // writeLong, writeDouble order and fill earnCredits, credits and userBalance in turn.
            return EarnCoins(parcel.readLong(), parcel.readLong(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<EarnCoins?> {
            return arrayOfNulls(size)
        }
    }
}
