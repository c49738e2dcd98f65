/*
 * Records one game session as sent in JSON: ids, points, a date string, completion and failure
 * flags, respawn count and earned coins. It implements Parcelable so a session can travel inside
 * GameResult. The no-argument constructor serves Gson, and the parcel constructor serves CREATOR.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GameSessionInfo() : Parcelable {
    @SerializedName("_id") var sessionID: String? = null
    @SerializedName("userId") var userID: String? = null
    @SerializedName("points") var sessionPoints: Double = 0.0
    @SerializedName("date") var sessionTimestamp: String? = ""
    @SerializedName("isCompleted") var hasSessionEnded: Boolean = false
    @SerializedName("isFailed") var sessionEstablishmentState: Boolean = false
    var noOfTimesRespawned: Int = 0
    var earnedCoins: Double = 0.0

    /**
     * The read order must mirror writeToParcel. Fields not read here keep the defaults set by the
     * primary constructor.
     */
    constructor(parcel: Parcel) : this() {
        sessionID = parcel.readString()
        userID = parcel.readString()
        sessionPoints = parcel.readDouble()
        sessionTimestamp = parcel.readString()
        hasSessionEnded = parcel.readByte() != 0.toByte()
        sessionEstablishmentState = parcel.readByte() != 0.toByte()
        noOfTimesRespawned = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionID)
        parcel.writeString(userID)
        parcel.writeDouble(sessionPoints)
        parcel.writeString(sessionTimestamp)
        // Each boolean travels as one byte, 1 for true and 0 for false, and is decoded by
        // comparing it with zero.
        parcel.writeByte(if (hasSessionEnded) 1 else 0)
        parcel.writeByte(if (sessionEstablishmentState) 1 else 0)
        parcel.writeInt(noOfTimesRespawned)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameSessionInfo> {
        override fun createFromParcel(parcel: Parcel): GameSessionInfo {
            return GameSessionInfo(parcel)
        }

        override fun newArray(size: Int): Array<GameSessionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
