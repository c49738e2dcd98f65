/*
 * Holds the remote game configuration parsed by Gson, which is a list of game levels plus general
 * settings. The object can be parcelled whole, with the levels written as a typed list and the
 * settings written as a nested Parcelable. Both the read side and the write side use the order
 * levels first, then settings.
 */
package com.velvera.bird.network.parser

import android.os.Parcel
import android.os.Parcelable
import com.velvera.bird.model.GameLevel
import com.google.gson.annotations.SerializedName

class RemoteGameConfig(): Parcelable {
    /**
     * Filled from the JSON key "gameLevel"; stays null when the key is absent.
     */
    @SerializedName("gameLevel") internal var gameLevel : ArrayList<GameLevel>? = null

    @SerializedName("generalSettings") internal var gameSettings : RemoveGameSettings? = null

    /**
     * The order must match writeToParcel: the level list first, then the settings object.
     */
    constructor(parcel: Parcel) : this() {
        gameLevel = parcel.createTypedArrayList(GameLevel.CREATOR)
        gameSettings = parcel.readParcelable(RemoveGameSettings::class.java.classLoader)
    }

    fun getGameLevel(): ArrayList<GameLevel>? {
        return gameLevel
    }

    fun getGameSettings(): RemoveGameSettings? {
        return gameSettings
    }

    /**
     * Returns false when no settings object is present; otherwise it returns the settings'
     * background-sound flag.
     */
    fun isBackRoundRound(): Boolean {
        return gameSettings?.isGameBackgroundSound ?: false
    }

    fun setGameLevel(gameLevel: ArrayList<GameLevel>?) {
        this.gameLevel = gameLevel
    }

    fun setGameSettings(gameSettings: RemoveGameSettings?) {
        this.gameSettings = gameSettings
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(gameLevel)
        dest.writeParcelable(gameSettings, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR by name when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RemoteGameConfig> {
        override fun createFromParcel(parcel: Parcel): RemoteGameConfig {
            return RemoteGameConfig(parcel)
        }

        override fun newArray(size: Int): Array<RemoteGameConfig?> {
            return arrayOfNulls(size)
        }
    }

}
