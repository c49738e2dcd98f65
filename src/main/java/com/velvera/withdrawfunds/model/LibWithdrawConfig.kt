/*
 * Holds the withdraw screen's look and text settings (colors, gradient lists, image references,
 * page links, reward text), filled by Gson from JSON keys and passed between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, and they cover only part of the class. Fields they skip, such as the last-transaction
 * colors, confirmButtonColors, rewardAmount and the page links, come back null or empty after a
 * parcel round trip. The computed getters read the first two entries of each color list as
 * gradient start and end colors and return null when an entry is missing.
 */
package com.velvera.withdrawfunds.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class LibWithdrawConfig() : Parcelable {
    @SerializedName("_id")
    var id: String? = null

    @SerializedName("__v")
    var v: Int? = null

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null

    @SerializedName("mainTextColor")
    var mainTextColor: String? = null

    @SerializedName("secondaryTextColor")
    var secondaryTextColor: String? = null

    @SerializedName("seeTransactionButtonBackgroundColor")
    var seeTransactionButtonBackgroundColor: String? = null

    @SerializedName("seeTransactionCellBackgroundColor")
    var seeTransactionCellBackgroundColor: String? = null

    @SerializedName("lastTransactionCellBackgroundColor")
    var lastTransactionCellBackgroundColor: String? = null

    @SerializedName("lastTransactionMainColor")
    var lastTransactionMainColor: String? = null

    @SerializedName("lastTransactionSecondColor")
    var lastTransactionSecondColor: String? = null

    @SerializedName("markedWithdrawnOptionColor")
    var markedWithdrawnOptionColor: String? = null

    @SerializedName("paymentOptionBackgroundColor")
    var paymentOptionBackgroundColor: String? = null

    @SerializedName("paymentFieldsBackgroundColor")
    var paymentFieldsBackgroundColor: String? = null

    @SerializedName("shareRewardText")
    var shareRewardText: String? = null

    @SerializedName("shareButtonColor")
    var shareButtonColor: String? = null

    @SerializedName("facebookButtonColor")
    var facebookButtonColor: String? = null

    @SerializedName("instagramButtonColor")
    var instagramButtonColor: String? = null

    @SerializedName("facebookPage")
    var facebookPage: String? = null

    @SerializedName("instagramPage")
    var instagramPage: String? = null

    @SerializedName("providerInfoTextColor")
    var providerInfoTextColor: String? = null

    /**
     * The three color lists start empty rather than null, so the getters below can check size
     * without a null check when the JSON key is absent.
     */
    @SerializedName("proofOfPaymentsGradientColors")
    var proofOfPaymentsGradientColors: ArrayList<String> = ArrayList()

    @SerializedName("confirmButtonColors")
    var confirmButtonColors: ArrayList<String> = ArrayList()

    @SerializedName("topGradientColors")
    var topGradientColors: ArrayList<String> = ArrayList()

    @SerializedName("rewardAmount")
    var rewardAmount: String? = null

    @SerializedName("waitingTransactionImage")
    var waitingTransactionImage: String? = null

    @SerializedName("failedTransactionImage")
    var failedTransactionImage: String? = null

    @SerializedName("successTransactionImage")
    var successTransactionImage: String? = null

    @SerializedName("successWithdrawDialogBottomBackgroundColor")
    var successWithdrawDialogBottomBackgroundColor: String? = null

    /**
     * Reads values in exactly the order writeToParcel writes them; Parcel has no field names, so
     * reordering or adding a read on one side alone shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        mainTextColor = parcel.readString()
        // The fallback keeps the list non-null if a null list was written, since
        // createStringArrayList then returns null.
        proofOfPaymentsGradientColors = parcel.createStringArrayList() ?: ArrayList<String>()
        topGradientColors = parcel.createStringArrayList() ?: ArrayList<String>()
        // writeValue stores a type marker, so a null v is written as null and read back as null;
        // the safe cast also yields null if anything other than an Int is read.
        v = parcel.readValue(Int::class.java.classLoader) as? Int
        secondaryTextColor = parcel.readString()
        backgroundColor = parcel.readString()
        providerInfoTextColor = parcel.readString()
        seeTransactionButtonBackgroundColor = parcel.readString()
        waitingTransactionImage = parcel.readString()
        failedTransactionImage = parcel.readString()
        successTransactionImage = parcel.readString()
        successWithdrawDialogBottomBackgroundColor = parcel.readString()
        instagramButtonColor = parcel.readString()
        facebookButtonColor = parcel.readString()
        shareButtonColor = parcel.readString()
    }

    /**
     * Returns the first proof-of-payment gradient color or null; the isEmpty and size < 1 checks
     * cover the same case, for example ["#111"] gives "#111" and [] gives null.
     */
    val startProofTopGradientColors: String? get() {
        return if (proofOfPaymentsGradientColors.isEmpty()
            || proofOfPaymentsGradientColors.size < 1) return null
        else proofOfPaymentsGradientColors[0]
    }

    /**
     * Needs at least two entries: ["#111"] gives null, while ["#111", "#222"] gives "#222".
     */
    val endTopProofGradientColors: String? get() {
        return if (proofOfPaymentsGradientColors.isEmpty()
            || proofOfPaymentsGradientColors.size < 2) return null
        else proofOfPaymentsGradientColors[1]
    }

    /**
     * The start and end getters for the top gradient and the confirm button follow the same rule,
     * returning index 0 or 1 and null when the list is too short.
     */
    val startTopGradientColors: String? get() {
        return if (topGradientColors.isEmpty()
            || topGradientColors.size < 1) return null
        else topGradientColors[0]
    }

    val endTopGradientColors: String? get() {
        return if (topGradientColors.isEmpty()
            || topGradientColors.size < 2) return null
        else topGradientColors[1]
    }

    val buttonStartTopGradientColors: String? get() {
        return if (confirmButtonColors.isEmpty()
            || confirmButtonColors.size < 1) return null
        else confirmButtonColors[0]
    }

    val buttonEndTopGradientColors: String? get() {
        return if (confirmButtonColors.isEmpty()
            || confirmButtonColors.size < 2) return null
        else confirmButtonColors[1]
    }

    /**
     * Writes only the fields the Parcel constructor reads back, in the same order; any other
     * property is not carried across and comes back with its initial value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mainTextColor)
        parcel.writeStringList(proofOfPaymentsGradientColors)
        parcel.writeStringList(topGradientColors)
        parcel.writeValue(v)
        parcel.writeString(secondaryTextColor)
        parcel.writeString(backgroundColor)
        parcel.writeString(providerInfoTextColor)
        parcel.writeString(seeTransactionButtonBackgroundColor)
        parcel.writeString(waitingTransactionImage)
        parcel.writeString(failedTransactionImage)
        parcel.writeString(successTransactionImage)
        parcel.writeString(successWithdrawDialogBottomBackgroundColor)
        parcel.writeString(instagramButtonColor)
        parcel.writeString(facebookButtonColor)
        parcel.writeString(shareButtonColor)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, since Android looks up that static field to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LibWithdrawConfig> {
        override fun createFromParcel(parcel: Parcel): LibWithdrawConfig {
            return LibWithdrawConfig(parcel)
        }

        override fun newArray(size: Int): Array<LibWithdrawConfig?> {
            return arrayOfNulls(size)
        }
    }
}
