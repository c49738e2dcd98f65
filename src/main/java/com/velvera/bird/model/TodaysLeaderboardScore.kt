/*
 * Pairs a date stamp with a points score and lets it travel in a Parcel. The secondary constructor
 * must read the long and then the double, in the same order that writeToParcel writes them.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable

data class TodaysLeaderboardScore(
    val date: Long,
    val points: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeDouble(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Truncates toward zero instead of rounding, so 12.9 gives 12 and -3.7 gives -3.
     */
    val userPoints: Long
        get() {
            return points.toLong()
        }

    companion object CREATOR : Parcelable.Creator<TodaysLeaderboardScore> {
        override fun createFromParcel(parcel: Parcel): TodaysLeaderboardScore {
            return TodaysLeaderboardScore(parcel)
        }

        override fun newArray(size: Int): Array<TodaysLeaderboardScore?> {
            return arrayOfNulls(size)
        }
    }
}
