/*
 * Represents one leaderboard row parsed from JSON: identity, photo, rank, points, experience,
 * prize credits, cashout, currency and today's score. It can be built empty, from the six identity
 * and points values, or from a Parcel written by writeToParcel. The class is open for subclassing.
 */
package com.velvera.bird.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class LeaderBoardUser : Parcelable {

    @SerializedName("_id") var id: String? = null
    var name: String? = null
    @SerializedName("username") var userName: String? = null
    @SerializedName("userPhoto") var image: String? = null
    @SerializedName("position") var rank: Int = 0
    @SerializedName("points") var points: Double = 0.0
    @SerializedName("experiencePoints") var exp: Double = 0.0
    var userId: String? = null
    var cashout: Double = 0.0
    @SerializedName("prize") var credits: Double = 0.0
    var jumpOffset: Int = 0
    /**
     * Defaults to USD, but the parcel constructor replaces it with whatever was written, which may
     * be null.
     */
    var currency: String? = "USD"
    var todaysScore: TodaysLeaderboardScore? = null

    /**
     * Truncates toward zero, so 87.6 points gives 87.
     */
    val userPoints: Long get() = points.toLong()


    constructor()

    /**
     * Sets only id, the two names, image, userId and points. All other fields keep their defaults.
     */
    constructor(
        id: String?,
        name: String?,
        userName: String?,
        userPicUrl: String?,
        userId: String?,
        userPoints: Double
        ) {
        this.id = id
        this.name = name
        this.userName = userName
        this.image = userPicUrl
        this.userId = userId
        this.points = userPoints
    }

    /**
     * Delegates to the empty constructor first, so fields not read below keep their declared
     * defaults. Reads must stay in the same order as writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        userName = parcel.readString()
        image = parcel.readString()
        rank = parcel.readInt()
        points = parcel.readDouble()
        exp = parcel.readDouble()
        currency = parcel.readString()
        cashout = parcel.readDouble()
        credits = parcel.readDouble()
        // The nested score is read with its own class loader so its CREATOR can be found. A null
        // written by writeParcelable reads back as null.
        todaysScore = parcel.readParcelable(TodaysLeaderboardScore::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(userName)
        dest.writeString(image)
        dest.writeInt(rank)
        dest.writeDouble(points)
        dest.writeDouble(exp)
        dest.writeString(currency)
        dest.writeDouble(cashout)
        dest.writeDouble(credits)
        dest.writeParcelable(todaysScore, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardUser> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardUser {
            return LeaderBoardUser(parcel)
        }

        override fun newArray(size: Int): Array<LeaderBoardUser?> {
            return arrayOfNulls(size)
        }
    }
}
