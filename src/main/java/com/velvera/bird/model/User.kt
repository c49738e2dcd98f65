/*
 * Carries a player both from the server's JSON, through Gson's SerializedName keys, and between
 * Android components as a Parcelable. writeToParcel writes the seventeen constructor fields and
 * then needToMakeSocialLogin, which sits outside the constructor. CREATOR reads the fields back in
 * that order and sets the flag last. The two computed properties turn cashOutPercent, userBalance
 * and currency into display values.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * The player as the game server returns it. Parcel order follows the constructor.
 */
@Keep
data class User(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("loginType")
    var loginType: String? = null,
    @SerializedName("externalUserID")
    var externalUserID: String? = null,
    @SerializedName("externalAuthToken")
    var externalAuthToken: String? = null,
    @SerializedName("currentCoins")
    var currentCoins: Long = 0,
    @SerializedName("userBalance")
    var userBalance: Float = 0f,
    @SerializedName("cashOutPercent")
    var cashOutPercent: Float = 0f,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("coinsWon")
    var coinsWon: Double = 0.0,
    @SerializedName("rank")
    var rank: Int = 0,
    @SerializedName("referralLink")
    var referralLink: String? = null,
    @SerializedName("referralTextInfo")
    var referralTextInfo: String? = null,
    @SerializedName("showWithdrawShareReminder")
    var showWithdrawShareReminder: Boolean = false,
    @SerializedName("withdrawToShare")
    var withdrawToShare: ShareWithdrawModel? = null
) : BaseObservable(), Parcelable {

    /** Whether a social login is still to be made for this player; a declined link clears it. */
    @SerializedName("needToMakeSocialLogin")
    var needToMakeSocialLogin: Boolean = false

    /** The cash-out progress bar's value, 0 to 100. */
    val cashOutPercentInFloat: Int
        get() = cashOutPercent.toInt()

    /** The balance as the toolbar and settings show it, e.g. "1.25 USD". */
    val balanceWithCurrency: String
        get() = String.format(java.util.Locale.US, "%.2f %s", userBalance, currency ?: "USD")

    /**
     * Each write must match the read at the same position in createFromParcel, in both type and
     * place. If a field is added on one side only, every later read picks up the wrong bytes.
     */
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
        // Booleans are written as ints, 1 or 0; the reader takes any nonzero value as true.
        parcel.writeInt(if (showWithdrawShareReminder) 1 else 0)
        // withdrawToShare may be null, and Parcel's writeParcelable and readParcelable carry that
        // null through. The reader passes ShareWithdrawModel's class loader to rebuild it.
        parcel.writeParcelable(withdrawToShare, flags)
        // This is written last because it is not a constructor parameter. createFromParcel sets it
        // in apply after construction, so it has to stay the final read.
        parcel.writeInt(if (needToMakeSocialLogin) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR is what Android's Parcelable machinery looks for to rebuild a
     * User.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Reads happen in constructor order. For example, the eighth value is currentCoins as
            // a Long, and rank comes as an Int just before the two referral strings.
            return User(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(),
                parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readDouble(),
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                parcel.readParcelable(ShareWithdrawModel::class.java.classLoader)
            ).apply { needToMakeSocialLogin = parcel.readInt() != 0 }
        }

        /**
         * Parcel fills this array; every entry starts out null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
