/*
 * Selectable template with image, key, title and body text, parsed by Gson and passed as a
 * Parcelable; all strings default to empty rather than null.
 */
package com.velvera.withdrawfunds.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class LibTemplate() : Parcelable {
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    @SerializedName("image")
    var image: String = ""

    @SerializedName("key")
    var key: String = ""

    @SerializedName("titleText")
    var titleText: String = ""

    @SerializedName("bodyText")
    var bodyText: String = ""

    /**
     * A null string read from the parcel becomes an empty string, keeping the non-null fields
     * valid.
     */
    constructor(parcel: Parcel) : this() {
        image = parcel.readString()?:""
        key = parcel.readString()?:""
        titleText = parcel.readString()?:""
        bodyText = parcel.readString()?:""
        // isSelected travels as one byte: 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isSelected = parcel.readByte() != 0.toByte()
    }

    /**
     * This order must match the Parcel constructor: image, key, titleText, bodyText, isSelected.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(key)
        parcel.writeString(titleText)
        parcel.writeString(bodyText)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<LibTemplate> {
        override fun createFromParcel(parcel: Parcel): LibTemplate = LibTemplate(parcel)
        override fun newArray(size: Int): Array<LibTemplate?> = arrayOfNulls(size)
    }
}
