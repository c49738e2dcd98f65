/*
 * Holds one withdrawal method as Gson parses it from the JSON keys named on each field, and passes
 * it between Android components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, because a Parcel carries no field names. Two
 * computed properties turn fields into display values. The companion object is both the Parcelable
 * creator and a data-binding adapter that sets a ComplexView shadow from a hex colour string.
 */
package com.velvera.withdrawfunds.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.BindingAdapter

import com.blure.complexview.ComplexView

import com.blure.complexview.Shadow

import com.google.gson.annotations.SerializedName

@Keep
class LibWithdrawOption : Parcelable {

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("image")
    var image: String? = ""

    @SerializedName("minWithdrawAmount")
    var minWithdrawAmount = ""

    @SerializedName("currency")
    var currency: String? = "USD"

    @SerializedName("timePeriod")
    var timePeriod: String? = ""

    @SerializedName("backgroundColor")
    var backgroundColor: String? = ""

    @SerializedName("borderStyle")
    var borderStyle: String? = null

    @SerializedName("inputName")
    var inputName: String? = ""

    @SerializedName("placeholder")
    var placeholder: String? = ""

    @SerializedName("secondaryInputName")
    var secondaryInputName: String? = ""

    @SerializedName("secondaryPlaceholder")
    var secondaryPlaceholder: String? = ""

    @SerializedName("isSelected")
    var isSelected: Boolean = false

    @SerializedName("isAvailable")
    var isAvailable: Boolean = false

    @SerializedName("providerInfo")
    var providerInfo: String? = ""

    @SerializedName("isEmail")
    var isEmail: Boolean = false

    /**
     * Rebuilt on each read from minWithdrawAmount and currency, so "5" and "USD" give "min 5 USD";
     * a null currency appears as the text null.
     */
    val minimumBalance: String?
        get() = "min $minWithdrawAmount $currency"

    /**
     * True only when secondaryInputName is neither null nor empty, so a blank JSON value means no
     * second input.
     */
    val isSecondaryFieldNeeded: Boolean
        get() = !secondaryInputName.isNullOrEmpty()


    /**
     * Sets only these seven fields; the flags, input texts and the remaining fields keep their
     * declared defaults.
     */
    constructor(
        type: Int,
        name: String?,
        image: String?,
        minWithdrawAmount: String,
        currency: String?,
        timePeriod: String?,
        backgroundColor: String?,
    ) {
        this@LibWithdrawOption.type = type
        this@LibWithdrawOption.name = name
        this@LibWithdrawOption.image = image
        this@LibWithdrawOption.minWithdrawAmount = minWithdrawAmount
        this@LibWithdrawOption.currency = currency
        this@LibWithdrawOption.timePeriod = timePeriod
        this@LibWithdrawOption.backgroundColor = backgroundColor
    }

    /**
     * Reads in the same order that writeToParcel writes, so changing one side without the other
     * shifts every later value. The fallback for minWithdrawAmount is needed because that property
     * is non-nullable while readString can return null.
     */
    constructor(parcel: Parcel) {
        type = parcel.readInt()
        name = parcel.readString()
        image = parcel.readString()
        minWithdrawAmount = parcel.readString() ?: ""
        currency = parcel.readString()
        timePeriod = parcel.readString()
        backgroundColor = parcel.readString()
        // Each boolean travels as one byte, 1 for true and 0 for false.
        isSelected = parcel.readByte() != 0.toByte()
        isEmail = parcel.readByte() != 0.toByte()
        inputName = parcel.readString()
        placeholder = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(minWithdrawAmount)
        parcel.writeString(currency)
        parcel.writeString(timePeriod)
        parcel.writeString(backgroundColor)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isEmail) 1 else 0)
        parcel.writeString(inputName)
        parcel.writeString(placeholder)
    }

    /**
     * Leaves every field at its declared default, for Gson or for callers that set properties
     * afterwards.
     */
    constructor() {

    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LibWithdrawOption> {
        override fun createFromParcel(parcel: Parcel): LibWithdrawOption {
            return LibWithdrawOption(parcel)
        }

        override fun newArray(size: Int): Array<LibWithdrawOption?> {
            return arrayOfNulls(size)
        }

        /**
         * Called by data binding for app:setShadowColor. Both branches build the same Shadow
         * except for the second argument, 255 against 0, and the colour string.
         */
        @JvmStatic
        @BindingAdapter(value = ["app:setShadowColor"], requireAll = false)
        fun setShadowColor(view: ComplexView, bgColor: String?) {
            // Corner radii of the shadow
            val shadow = floatArrayOf(50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f)
            // Takes this branch only for text that starts with # and is seven characters long once
            // trimmed, such as "#1A2B3C"; null, empty, "1A2B3C" and "#FFF" all go to the else
            // branch.
            if (bgColor.isNullOrEmpty().not() && bgColor != null && bgColor.startsWith("#") &&
                bgColor.trim().length == 7
            ) {
                view.setShadow(
                    Shadow(
                        2,
                        255,
                        bgColor ?: "#FFFFFF",
                        0,
                        shadow,
                        1
                    )
                )
            } else {
                view.setShadow(
                    Shadow(
                        2,
                        0,
                        "#ffffff",
                        0,
                        shadow,
                        1
                    )
                )
            }
        }
    }

}
