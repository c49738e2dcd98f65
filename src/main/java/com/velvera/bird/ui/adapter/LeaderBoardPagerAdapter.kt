/*
 * Supplies the two leaderboard pages of a ViewPager2: position 0 builds the daily leaderboard
 * fragment and position 1 the overall one. getItemCount fixes the count at two, so the plain
 * Fragment branch only makes the when exhaustive.
 */
package com.velvera.bird.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velvera.bird.ui.fragment.DailyLeaderboardFragment
import com.velvera.bird.ui.fragment.OverallLeaderboardFragment

class LeaderBoardPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> DailyLeaderboardFragment()
        1 -> OverallLeaderboardFragment()
        else -> Fragment()
    }
}
