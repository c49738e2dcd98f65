/*
 * Holds tunable gameplay settings: speed, tap and fall factors, sound switches, idle and level
 * behaviour, and the video-after-death limit. Gson fills it from JSON, and the class is also
 * Parcelable. The parcel layout does not follow the order the fields are declared in. It is a
 * float, then five booleans, then an int, then three doubles, then two booleans. The constructor
 * and writeToParcel must keep this exact sequence.
 */
package com.velvera.bird.network.parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RemoveGameSettings() : Parcelable {

    @SerializedName("defaultGameSpeed") var defaultGameSpeed: Float = 3f
    @SerializedName("shouldShowIdleState") var isShouldShowIdleState: Boolean = true
    @SerializedName("platerMovementSpeedUpWithLevel") var isPlayerMovementSpeedUpWithLevel: Boolean = true
    var maxNumberOfVideosAfterDeath: Int = 1
    var singleTapUpFactor: Double = 6.0
    var doubleTapUpFactor: Double = 12.0
    var downwardsFactor: Double = 6.0
    @SerializedName("shouldGameResumeAfterDeathViaRewardVideo") var isShouldGameResumeAfterDeathViaRewardVideo: Boolean = false
    @SerializedName("menuSound") var isMenuSound: Boolean = false
    @SerializedName("gameBackgroundSound") var isGameBackgroundSound: Boolean = false
    var modifyHorizontalSpacingbasedOnLevel: Boolean = false
    var extremeUpsAndDownEnable: Boolean = false



    constructor(parcel: Parcel) : this() {
        defaultGameSpeed = parcel.readFloat()
        // Booleans travel as bytes. Any nonzero byte reads as true, and writeToParcel writes only
        // 1 or 0.
        isShouldShowIdleState = parcel.readByte() != 0.toByte()
        isPlayerMovementSpeedUpWithLevel = parcel.readByte() != 0.toByte()
        isShouldGameResumeAfterDeathViaRewardVideo = parcel.readByte() != 0.toByte()
        isMenuSound = parcel.readByte() != 0.toByte()
        isGameBackgroundSound = parcel.readByte() != 0.toByte()
        // The int comes after the five flag bytes, not in its declared position, and it must line
        // up with writeToParcel.
        maxNumberOfVideosAfterDeath = parcel.readInt()
        singleTapUpFactor = parcel.readDouble()
        doubleTapUpFactor = parcel.readDouble()
        downwardsFactor = parcel.readDouble()
        // The last two booleans come after the doubles. A change to this order must also be made
        // in writeToParcel.
        modifyHorizontalSpacingbasedOnLevel = parcel.readByte() != 0.toByte()
        extremeUpsAndDownEnable = parcel.readByte() != 0.toByte()
    }

    /**
     * The order here is float, five flag bytes, int, three doubles, then two flag bytes. The
     * Parcel constructor reads back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeFloat(defaultGameSpeed)
            writeByte(if (isShouldShowIdleState) 1 else 0)
            writeByte(if (isPlayerMovementSpeedUpWithLevel) 1 else 0)
            writeByte(if (isShouldGameResumeAfterDeathViaRewardVideo) 1 else 0)
            writeByte(if (isMenuSound) 1 else 0)
            writeByte(if (isGameBackgroundSound) 1 else 0)
            writeInt(maxNumberOfVideosAfterDeath)
            writeDouble(singleTapUpFactor)
            writeDouble(doubleTapUpFactor)
            writeDouble(downwardsFactor)
            writeByte(if (modifyHorizontalSpacingbasedOnLevel) 1 else 0)
            writeByte(if (extremeUpsAndDownEnable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR by name when it rebuilds settings nested inside RemoteGameConfig.
     */
    companion object CREATOR : Parcelable.Creator<RemoveGameSettings> {
        override fun createFromParcel(parcel: Parcel): RemoveGameSettings {
            return RemoveGameSettings(parcel)
        }

        override fun newArray(size: Int): Array<RemoveGameSettings?> {
            return arrayOfNulls(size)
        }
    }

}
