/*
 * Holds one leaderboard page as read from JSON by Gson: the user's own entry and offset, the list
 * of ranked users, a total count, and a reset countdown in seconds. The class is also Parcelable,
 * so the whole page can be passed between Android components. The Parcel constructor and
 * writeToParcel must handle the five fields in the same order.
 */
package com.velvera.bird.network.parser

import android.os.Parcel
import android.os.Parcelable
import com.velvera.bird.model.LeaderBoardUser
import com.google.gson.annotations.SerializedName

class LeaderboardResponse(): Parcelable {

    @SerializedName("userMember")
    internal var myUser: LeaderBoardUser? = null

    @SerializedName("leaderBoard")
    internal var leaderboardUsers: ArrayList<LeaderBoardUser>? = null

    @SerializedName("total")
    internal var totalRecord: Int = 0

    @SerializedName("offsetUser")
    internal var myUserOffset: Int = 0

    internal var resetLeaderBoardInSec: Long = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them: user, list, total, offset,
     * reset. Reordering one side without the other misreads every later value.
     */
    constructor(parcel: Parcel) : this() {
        myUser = parcel.readParcelable(LeaderBoardUser::class.java.classLoader)
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        leaderboardUsers = parcel.createTypedArrayList(LeaderBoardUser.CREATOR)
        totalRecord = parcel.readInt()
        myUserOffset = parcel.readInt()
        resetLeaderBoardInSec = parcel.readLong()
    }

    fun getLeaderboardUsers(): ArrayList<LeaderBoardUser>? {
        return leaderboardUsers
    }

    fun getMyUser(): LeaderBoardUser? {
        return myUser
    }

    fun getMyUserOffset(): Int {
        return myUserOffset
    }

    fun getResetLeaderBoardInSec(): Long {
        return resetLeaderBoardInSec
    }

    fun getTotalRecord(): Int {
        return totalRecord
    }

    fun setLeaderboardUsers(leaderboardUsers: ArrayList<LeaderBoardUser>?) {
        this.leaderboardUsers = leaderboardUsers
    }

    fun setMyUser(myUser: LeaderBoardUser?) {
        this.myUser = myUser
    }

    fun setMyUserOffset(myUserOffset: Int) {
        this.myUserOffset = myUserOffset
    }

    fun setResetLeaderBoardInSec(resetLeaderBoardInSec: Long) {
        this.resetLeaderBoardInSec = resetLeaderBoardInSec
    }

    fun setTotalRecord(totalRecord: Int) {
        this.totalRecord = totalRecord
    }

    /**
     * Order must mirror the Parcel constructor; ints and the long are written as plain primitives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(myUser, flags)
        parcel.writeTypedList(leaderboardUsers)
        parcel.writeInt(totalRecord)
        parcel.writeInt(myUserOffset)
        parcel.writeLong(resetLeaderBoardInSec)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LeaderboardResponse> {
        override fun createFromParcel(parcel: Parcel): LeaderboardResponse {
            return LeaderboardResponse(parcel)
        }

        override fun newArray(size: Int): Array<LeaderboardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
