/*
 * Carries a user's balance figures and a nested transaction record from a withdrawal request,
 * parsed by Gson and passed between components as a Parcelable. Code can build it only from a
 * Parcel through CREATOR. writeToParcel must write fields in the same order the private
 * constructor reads them.
 */
package com.velvera.withdrawfunds.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

@Keep
class LibWithdrawRequestHistory : BaseObservable, Parcelable {

    /**
     * These fields have no SerializedName, so Gson matches them to JSON keys by property name.
     */
    var userCredits = 0
    var userBalance: String? = null
    var userBalanceOld: String? = null
    var requestedMoney: String? = null
    var currency: String? = null
    var userBalanceWithCurrency: String? = null

    /**
     * Filled from the JSON key withdrawData, not from a key named after the property.
     */
    @SerializedName("withdrawData")
    var transactionHistory: LibTransactionHistory? = null

    private constructor(parcel: Parcel) {
        userCredits = parcel.readInt()
        userBalance = parcel.readString()
        userBalanceOld = parcel.readString()
        requestedMoney = parcel.readString()
        currency = parcel.readString()
        userBalanceWithCurrency = parcel.readString()
        // The class loader of LibTransactionHistory is passed so the Parcel can find that class
        // when it recreates the nested object.
        transactionHistory = parcel.readParcelable(LibTransactionHistory::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userCredits)
        parcel.writeString(userBalance)
        parcel.writeString(userBalanceOld)
        parcel.writeString(requestedMoney)
        parcel.writeString(currency)
        parcel.writeString(userBalanceWithCurrency)
        parcel.writeParcelable(transactionHistory, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LibWithdrawRequestHistory> {
        override fun createFromParcel(parcel: Parcel): LibWithdrawRequestHistory {
            return LibWithdrawRequestHistory(parcel)
        }

        override fun newArray(size: Int): Array<LibWithdrawRequestHistory?> {
            return arrayOfNulls(size)
        }
    }
}
