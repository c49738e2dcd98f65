/*
 * Withdrawal record parsed by Gson and passed as a Parcelable, holding the amount, currency,
 * payout email, status text and flags for sent, shared, failed and pending. The Parcel constructor
 * reads fields in the same order writeToParcel writes them, and getFormattedDate turns the stored
 * millisecond timestamp into display text.
 */
package com.velvera.withdrawfunds.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import com.google.gson.annotations.SerializedName

@Keep
class LibTransactionHistory(
    @SerializedName(value = "_id", alternate = ["id"]) var id: String,
    @SerializedName("date") var date: String,
    @SerializedName("paypalEmail") var email: String?,
    @SerializedName("currency") var currency: String?,
    @SerializedName("withdrawBalanceWithCurrency") var withdrawBalanceWithCurrency: String?,
    @SerializedName("withdrawBalance") var amount: Double,
    @SerializedName("status") var status: String?,
    @SerializedName("detail") var detail: String?,
    @SerializedName("isSend") var isSent: Boolean?,
    @SerializedName("isShared") var isShared: Boolean = false,
    @SerializedName("isFailed") var isFailed: Boolean?,
    @SerializedName("isPending") var isPending: Boolean?,
    @SerializedName("image") var image: String?
) : Parcelable {

    /**
     * A null id becomes an empty string and a null date becomes "0", so getFormattedDate can still
     * parse it, as the epoch.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString() ?: "",
        date = parcel.readString() ?: "0",
        email = parcel.readString(),
        currency = parcel.readString(),
        withdrawBalanceWithCurrency = parcel.readString(),
        amount = parcel.readDouble(),
        status = parcel.readString(),
        detail = parcel.readString(),
        isSent = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        isShared = parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        isFailed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        isPending = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        image = parcel.readString()
    ) {
    }

    /**
     * date must hold epoch milliseconds as digits; anything else makes toLong throw
     * NumberFormatException. The result uses a 12-hour clock with AM or PM in the device time
     * zone, so "0" gives 01-01-1970 12:00 AM in UTC.
     */
    fun getFormattedDate(): String {
        val _date = date.toLong()
        val cal = Calendar.getInstance()
        cal.timeInMillis = _date
        return SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH).format(cal.time)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(email)
        parcel.writeString(currency)
        parcel.writeString(withdrawBalanceWithCurrency)
        parcel.writeDouble(amount)
        parcel.writeString(status)
        parcel.writeString(detail)
        parcel.writeValue(isSent)
        parcel.writeValue(isShared)
        parcel.writeValue(isFailed)
        parcel.writeValue(isPending)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LibTransactionHistory> {
        override fun createFromParcel(parcel: Parcel): LibTransactionHistory = LibTransactionHistory(parcel)
        override fun newArray(size: Int): Array<LibTransactionHistory?> = arrayOfNulls(size)
        const val FAILED = "Failed"
        const val PENDING = "Pending"
        const val SUCCESS = "Success"
    }
}
