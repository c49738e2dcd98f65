/*
 * Posts every user it receives, null included, straight to the view model's myUser.
 */
package com.velvera.bird.viewmodel

import com.velvera.bird.model.LeaderBoardUser

class LeaderboardUserObserver(private val leaderboardViewModel: LeaderboardViewModel) :
    (LeaderBoardUser?) -> Unit {

    override fun invoke(user: LeaderBoardUser?) {
        leaderboardViewModel.myUser.postValue(user)
    }
}
