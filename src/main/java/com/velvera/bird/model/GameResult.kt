/*
 * Holds the outcome of a finished game as received from JSON: user, points, coins, leaderboard
 * entry, session info and UI flags. It travels between Android components as a Parcelable. It can
 * only be built from a Parcel, either directly through its primary constructor or through CREATOR.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GameResult(parcel: Parcel) : Parcelable {

    @SerializedName("userDict") var user: User? = null
    var earnPoints: Double = 0.0
    var userLeaderboard: LeaderBoardUser? = null
    @SerializedName("game") var gameSessionInfo: GameSessionInfo? = null
    @SerializedName("showRatingDialog") var shouldShowRatingDialog: Boolean = false
    var shouldShowCoinDoubleButton: Boolean = false
    var earnedCoins: Double = 0.0

    /**
     * Reads values in the same order writeToParcel writes them. Changing one side without the
     * other shifts every later field.
     */
    init {
        this.earnPoints = parcel.readDouble()
        this.userLeaderboard = parcel.readParcelable(LeaderBoardUser::class.java.classLoader)
        this.gameSessionInfo = parcel.readParcelable(GameSessionInfo::class.java.classLoader)
        this.shouldShowRatingDialog = parcel.readByte() != 0.toByte()
        this.shouldShowCoinDoubleButton = parcel.readByte() != 0.toByte()
        this.earnedCoins = parcel.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(earnPoints)
        dest.writeParcelable(userLeaderboard, flags)
        dest.writeParcelable(gameSessionInfo, flags)
        dest.writeByte(if (shouldShowRatingDialog) 1.toByte() else 0.toByte())
        dest.writeByte(if (shouldShowCoinDoubleButton) 1.toByte() else 0.toByte())
        dest.writeDouble(earnedCoins)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameResult> {
        override fun createFromParcel(parcel: Parcel): GameResult {
            return GameResult(parcel)
        }

        override fun newArray(size: Int): Array<GameResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Truncates the leaderboard points, so 1234.9 gives 1234. It is null when there is no
     * leaderboard entry.
     */
    val highScore : Long? get() = userLeaderboard?.points?.toLong()

    /**
     * With no session info the safe-call chain yields null, and toString() turns that into the
     * text "null"; the same holds for the coins string below.
     */
    val earnPointsString: String get() = gameSessionInfo?.sessionPoints?.toInt().toString()

    val earnedCoinsString: String get() = gameSessionInfo?.earnedCoins?.toInt().toString()
}
