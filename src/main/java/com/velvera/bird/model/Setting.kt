/*
 * A plain id, name and value triple with no JSON key annotations, observable for data binding and
 * sendable through a Parcel in the order id, name, value.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable

@Keep
data class Setting(
    var id: Int = 0,
    var name: String? = "",
    var value: String? = ""
) : BaseObservable(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // id goes first as an int, so createFromParcel must call readInt before it reads the two
        // strings.
        out.writeInt(id)
        out.writeString(name)
        out.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            return Setting(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val LANGUAGE = 1
        const val CONTACT_US = 2
        const val TERMS_CONDITION = 3
        const val PRIVACY_POLICY = 4
        const val EDIT_PROFILE = 5

        @JvmField
        val CREATOR: Parcelable.Creator<Setting> = Creator()
    }
}
