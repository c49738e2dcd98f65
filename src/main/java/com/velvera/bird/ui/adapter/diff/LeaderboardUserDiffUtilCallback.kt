/*
 * DiffUtil.ItemCallback for leaderboard rows. Entries with the same id count as one item, and that
 * item is redrawn only when its points, rank, exp or userName change.
 */
package com.velvera.bird.ui.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.velvera.bird.model.LeaderBoardUser

class LeaderboardUserDiffUtilCallback : DiffUtil.ItemCallback<LeaderBoardUser>() {

    override fun areItemsTheSame(
        oldItem: LeaderBoardUser,
        newItem: LeaderBoardUser
    ): Boolean =  oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: LeaderBoardUser,
        newItem: LeaderBoardUser
    ): Boolean = oldItem.id == newItem.id
            && oldItem.points == newItem.points
            && oldItem.rank == newItem.rank
            && oldItem.exp == newItem.exp
            && oldItem.userName == newItem.userName
}
