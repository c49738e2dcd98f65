/*
 * Carries a user's withdraw summary: credits, the credit rate per cent, balance and minimum
 * cash-out strings, a withdraw count and a list of proofs of payment. Gson fills it from JSON, and
 * it crosses Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * stay in the same order, and they cover every field. formattedCreditForOneCent turns the numeric
 * rate into display text.
 */
package com.velvera.withdrawfunds.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.text.DecimalFormat

import com.google.gson.annotations.SerializedName

@Keep
class LibWithdrawInfo() : Parcelable {
    /*
     *********************************************************************************************
     *                               User Information                                            *
     *********************************************************************************************
     */
    @SerializedName("credits")
    var credits: Long? = null

    /**
     * Number of credits that make one cent, kept as a Double so fractional rates can be stored.
     */
    @SerializedName("creditsFroOneCent")
    var creditsFroOneCent: Double? = null

    @SerializedName("minCashoutWithCurrency")
    var minCashoutWithCurrency: String? = null

    @SerializedName("percentOfMinCashOut")
    var percentOfMinCashOut: Int? = null

    @SerializedName("proofOfPayments")
    var proofOfPayments: ArrayList<LibProofOfPayment>? = null

    @SerializedName("userBalance")
    var userBalance: String? = null

    @SerializedName("userBalanceWithCurrency")
    var userBalanceWithCurrency: String? = null

    @SerializedName("withdrawsCount")
    var withdrawsCount: Long? = null

    /**
     * Reads in the same order writeToParcel writes; nullable numbers use readValue so a written
     * null stays null.
     */
    constructor(parcel: Parcel) : this() {
        credits = parcel.readValue(Long::class.java.classLoader) as? Long
        creditsFroOneCent = parcel.readValue(Double::class.java.classLoader) as? Double
        minCashoutWithCurrency = parcel.readString()
        percentOfMinCashOut = parcel.readValue(Int::class.java.classLoader) as? Int
        // A null proof list is written as a negative length, and createTypedArrayList then returns
        // null, so null survives the round trip.
        proofOfPayments = parcel.createTypedArrayList(LibProofOfPayment.CREATOR)
        userBalance = parcel.readString()
        userBalanceWithCurrency = parcel.readString()
        withdrawsCount = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * DecimalFormat("#0") prints no decimals and rounds half-even, so 2.7 gives "3" and 12.5 gives
     * "12". When the rate is null, calling toString on null gives the text "null".
     */
    val formattedCreditForOneCent: String get() {
        return creditsFroOneCent?.let { DecimalFormat("#0").format(it) } ?: creditsFroOneCent.toString()
    }

    /**
     * The order here must match the Parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(credits)
        parcel.writeValue(creditsFroOneCent)
        parcel.writeString(minCashoutWithCurrency)
        parcel.writeValue(percentOfMinCashOut)
        parcel.writeTypedList(proofOfPayments)
        parcel.writeString(userBalance)
        parcel.writeString(userBalanceWithCurrency)
        parcel.writeValue(withdrawsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LibWithdrawInfo> {
        override fun createFromParcel(parcel: Parcel): LibWithdrawInfo {
            return LibWithdrawInfo(parcel)
        }

        override fun newArray(size: Int): Array<LibWithdrawInfo?> {
            return arrayOfNulls(size)
        }
    }
}
