/*
 * Describes one difficulty stage of the game: its name, speed factor, duration, gap factor and the
 * drawable ids of its two background layers. Gson names map it from JSON, and Parcelable support
 * lets it pass between Android components. The companion supplies three built-in levels and acts
 * as the parcel creator. Bitmaps for both layers and their flipped copies are held here but are
 * set by callers and never parcelled. Resource ids can come from fixed level names via
 * bindLocalResourceBasedOnLevel, or be looked up by name at runtime through the two getIdentifier
 * helpers.
 */
package com.velvera.bird.model

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.velvera.bird.R
import com.velvera.bird.controller.Controller
import java.util.ArrayList
import java.util.Locale
import com.google.gson.annotations.SerializedName

class GameLevel() : Parcelable {

    var levelName: String = NORMAL_LEVEL
    @SerializedName("SpeedIncrementFactor")
    var intensityFactor: Float = 1.5f
    @SerializedName("ellapseDuration")
    var elapsedDuration: Long = 60
    var localResourceId: Int = R.drawable.game_bg_stage_normal
    var localResourceBottomLayerId: Int = R.drawable.game_bg_stage_normal_layer_2
    var gapFactor: Float = 2.0f
    @SerializedName("isDefault")
    var isDefault: Boolean = false

    companion object CREATOR : Parcelable.Creator<GameLevel> {

        const val NORMAL_LEVEL = "NORMAL"
        const val MEDIUM_LEVEL = "MEDIUM"
        const val FAST_LEVEL = "FAST"

        /**
         * Returns a fresh list on each call. Only the name, isDefault, intensity and duration
         * differ, so every entry keeps the normal-stage drawables and gapFactor 2.0 until
         * bindLocalResourceBasedOnLevel is run on it.
         */
        fun defaultLevel(): ArrayList<GameLevel> {
            val levels = arrayListOf<GameLevel>()
            levels.add(
                GameLevel().apply {
                    levelName = NORMAL_LEVEL
                    isDefault = true
                    intensityFactor = 1.2f
                    elapsedDuration = 20
                }
            )
            levels.add(
                GameLevel().apply {
                    levelName = MEDIUM_LEVEL
                    isDefault = false
                    intensityFactor = 1.25f
                    elapsedDuration = 50
                }
            )
            levels.add(
                GameLevel().apply {
                    levelName = FAST_LEVEL
                    isDefault = false
                    intensityFactor = 1.3f
                    elapsedDuration = 80
                }
            )

            return levels
        }

        override fun createFromParcel(parcel: Parcel): GameLevel {
            return GameLevel(parcel)
        }

        override fun newArray(size: Int): Array<GameLevel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These are lateinit, so reading any of the four before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backgroundBitmap: Bitmap
    lateinit var foregroundBitmap: Bitmap
    lateinit var backgroundFlippedBitmap: Bitmap
    lateinit var foregroundFlippedBitmap: Bitmap

    // Unknown level names fall back to the normal stage resources.
    fun bindLocalResourceBasedOnLevel(levelName: String) {
        when (levelName) {
            NORMAL_LEVEL -> {
                localResourceId = R.drawable.game_bg_stage_normal
                localResourceBottomLayerId = R.drawable.game_bg_stage_normal_layer_2
            }
            MEDIUM_LEVEL -> {
                localResourceId = R.drawable.game_bg_stage_medium
                localResourceBottomLayerId = R.drawable.game_bg_stage_medium_layer_2
            }
            FAST_LEVEL -> {
                localResourceId = R.drawable.game_bg_stage_fast
                localResourceBottomLayerId = R.drawable.game_bg_stage_fast_layer_2
            }
            else -> {
                localResourceId = R.drawable.game_bg_stage_normal
                localResourceBottomLayerId = R.drawable.game_bg_stage_normal_layer_2
            }
        }
    }

    @SuppressLint("DiscouragedApi")
    fun getResourceBasedOnPairValues(levelName: String, resources: Resources): Int {
        // Locale.ENGLISH keeps the lowercasing independent of the device locale; for example
        // MEDIUM becomes game_bg_stage_medium.
        val resourceName = "game_bg_stage_${levelName.lowercase(Locale.ENGLISH)}"
        // getIdentifier returns 0 when no drawable with that name exists in the app package, so an
        // unknown level name yields 0 rather than the normal-stage fallback used by
        // bindLocalResourceBasedOnLevel.
        return resources.getIdentifier(
            resourceName,
            "drawable",
            Controller.instance.applicationContext.packageName
        )
    }

    @SuppressLint("DiscouragedApi")
    fun getForGroundResourceBasedOnPairValues(levelName: String, resources: Resources): Int {
        // Uses the same naming as the background lookup plus a _layer_2 suffix; for example FAST
        // gives game_bg_stage_fast_layer_2.
        val resourceName =
            "game_bg_stage_${levelName.lowercase(Locale.ENGLISH)}_layer_2"
        return resources.getIdentifier(
            resourceName,
            "drawable",
            Controller.instance.applicationContext.packageName
        )
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. A null name comes back
     * as the text "null" because of toString().
     */
    constructor(parcel: Parcel) : this() {
        levelName = parcel.readString().toString()
        isDefault = parcel.readByte() != 0.toByte()
        intensityFactor = parcel.readFloat()
        elapsedDuration = parcel.readLong()
        localResourceId = parcel.readInt()
        localResourceBottomLayerId = parcel.readInt()
        gapFactor = parcel.readFloat()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(levelName)
        dest.writeByte(if (isDefault) 1 else 0)
        dest.writeFloat(intensityFactor)
        dest.writeLong(elapsedDuration)
        dest.writeInt(localResourceId)
        dest.writeInt(localResourceBottomLayerId)
        dest.writeFloat(gapFactor)
    }

    override fun describeContents(): Int {
        return 0
    }

}
