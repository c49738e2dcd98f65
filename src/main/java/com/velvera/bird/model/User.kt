package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName as c

/**
 * The player as the game server returns it. Parcel order follows the constructor.
 */
@Keep
data class User(
    @c("_id")
    var id: String? = null,
    @c("name")
    var name: String? = null,
    @c("email")
    var email: String? = null,
    @c("image")
    var image: String? = null,
    @c("loginType")
    var loginType: String? = null,
    @c("externalUserID")
    var externalUserID: String? = null,
    @c("externalAuthToken")
    var externalAuthToken: String? = null,
    @c("currentCoins")
    var currentCoins: Long = 0,
    @c("userBalance")
    var userBalance: Float = 0f,
    @c("cashOutPercent")
    var cashOutPercent: Float = 0f,
    @c("currency")
    var currency: String? = null,
    @c("coinsWon")
    var coinsWon: Double = 0.0,
    @c("rank")
    var rank: Int = 0,
    @c("referralLink")
    var referralLink: String? = null,
    @c("referralTextInfo")
    var referralTextInfo: String? = null,
    @c("showWithdrawShareReminder")
    var showWithdrawShareReminder: Boolean = false,
    @c("withdrawToShare")
    var withdrawToShare: ShareWithdrawModel? = null
) : BaseObservable(), Parcelable {

    /** Whether a social login is still to be made for this player; a declined link clears it. */
    @c("needToMakeSocialLogin")
    var needToMakeSocialLogin: Boolean = false

    /** The cash-out progress bar's value, 0 to 100. */
    val cashOutPercentInFloat: Int
        get() = cashOutPercent.toInt()

    /** The balance as the toolbar and settings show it, e.g. "1.25 USD". */
    val balanceWithCurrency: String
        get() = String.format(java.util.Locale.US, "%.2f %s", userBalance, currency ?: "USD")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(image)
        parcel.writeString(loginType)
        parcel.writeString(externalUserID)
        parcel.writeString(externalAuthToken)
        parcel.writeLong(currentCoins)
        parcel.writeFloat(userBalance)
        parcel.writeFloat(cashOutPercent)
        parcel.writeString(currency)
        parcel.writeDouble(coinsWon)
        parcel.writeInt(rank)
        parcel.writeString(referralLink)
        parcel.writeString(referralTextInfo)
        parcel.writeInt(if (showWithdrawShareReminder) 1 else 0)
        parcel.writeParcelable(withdrawToShare, flags)
        parcel.writeInt(if (needToMakeSocialLogin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(),
                parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readDouble(),
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                parcel.readParcelable(ShareWithdrawModel::class.java.classLoader)
            ).apply { needToMakeSocialLogin = parcel.readInt() != 0 }
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
