/*
 * Fills the server with one high scorer and three low ones, then opens the leaderboard from Home.
 * On the daily tab it checks the header, the list and the user's own row, and the countdown to the
 * next UTC midnight. It then checks the overall tab and that back navigation removes the
 * leaderboard.
 */
package com.velvera.bird.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.session.UserStore
import com.google.android.material.tabs.TabLayout
import com.velvera.bird.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Phone

@RunWith(RobolectricTestRunner::class)
class LeaderboardFragmentTest {
    @Test fun dailyAndOverallTabsShowTheScoresSentThenBackReturnsHome() {
        // One player scores far higher than the others, so it must take first place.
        val best = Phone.player(100000.0)
        repeat(3) { Phone.player(1.0) }
        Phone.home()
        Phone.tap("btn_leaderboard")
        val me = UserStore.currentUser!!.id
        val board = (Phone.current as FragmentActivity).supportFragmentManager.findFragmentByTag("LeaderboardFragment")!!
        val daily = board.childFragmentManager.fragments.filterIsInstance<DailyLeaderboardFragment>().single()
        assertEquals(best, daily.mBinding.layoutLeaderBoardHeader.userFirst?.userId)
        // The top three sit in the header, so the paged list holds only ranks above 3.
        assertTrue(daily.adapterLeaderboard.snapshot().items.all { it.rank > 3 })
        assertEquals(me, daily.mBinding.layoutMe.user?.userId)
        // The timer's first tick comes a second after the reset time arrives, however slow the machine.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The countdown reads hours, minutes and seconds to the server's next midnight (UTC).
        val (h, m, s) = daily.mBinding.txtTimer.text.split(":").map { it.toLong() }
        // The seconds left today are 86400 minus the seconds since midnight UTC. At 06:00 UTC that
        // is 86400 − 21600 = 64800, shown as 18:00:00, with up to 120 seconds of difference
        // allowed.
        assertEquals((86400 - System.currentTimeMillis() / 1000 % 86400).toDouble(), (h * 3600 + m * 60 + s).toDouble(), 120.0)

        Phone.current.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        Phone.follow(quiet = 2000)
        val overall = board.childFragmentManager.fragments.filterIsInstance<OverallLeaderboardFragment>().single()
        assertTrue(overall.adapterLeaderboard.snapshot().items.any { it.userId == me })
        // In the overall tab the first place's credits field is hidden.
        assertEquals(View.GONE, overall.requireView().findViewById<View>(R.id.txtUserFirstCredits).visibility)

        (Phone.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Phone.follow(quiet = 1000)
        // Back removes the leaderboard fragment, so its tag is no longer found.
        assertNull((Phone.current as FragmentActivity).supportFragmentManager.findFragmentByTag("LeaderboardFragment"))
    }
}
