/*
 * Posts each non-null reset time it receives to the view model's _dailyLeaderBoardResetInterval
 * and drops nulls.
 */
package com.velvera.bird.viewmodel

class LeaderboardResetObserver(private val leaderboardViewModel: LeaderboardViewModel) :
    (Long?) -> Unit {

    override fun invoke(leaderboardResetTime: Long?) {
        if (leaderboardResetTime != null) {
            leaderboardViewModel._dailyLeaderBoardResetInterval.postValue(leaderboardResetTime)
        }
    }
}
