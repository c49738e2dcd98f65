/*
 * Plays the game screens from a fresh start on a fixed 360 by 640 dp screen. It covers a finished
 * game with its double-coins video, a death revived by a video, the pause menu, and the daily
 * present. home clears the user and preference singletons before launching, so each test begins as
 * a first run. screen returns the fragment in the container, and received lists the server's call
 * names in order.
 */
package com.velvera.bird.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.locale.PreferenceStore
import app.session.UserStore
import com.velvera.bird.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Phone

/** From the app's start: Home, a game, its result, double coins, the daily present. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GameJobsTest {
    private fun home() {
        // A first run: the singletons of an earlier test's app go.
        UserStore.currentUser = null
        PreferenceStore.instance = null
        Phone.launch()
        for (tap in listOf("Spanish", "btnContinue", "ctTermsCondition", "btnStartEarning")) Phone.tap(tap)
    }

    /**
     * The fragment in R.id.container, where the play, result and home screens take turns.
     */
    private fun screen() = (Phone.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)

    private fun received() = Phone.game.received.map { it.first }

    @Test
    fun aGameEndsInTheResultWithTheServersCoinsThenDoublesThemAndPlaysAgain() {
        home()
        Phone.tap("btn_start_game")
        val play = screen() as GamePlayFragment
        assertTrue(received().contains("startNewGame"))
        // A tap on the game view raises the avatar, as onTouch reads it.
        Phone.touch(play.gameView)
        // The score is set directly so the result is known: a score of 3 ends with 30 coins shown
        // in txtCoins.
        play.gameView.game.score = 3
        play.gameView.finishGame()
        Phone.follow(quiet = 3000)
        val result = screen() as GameResultFragment
        assertTrue(received().contains("finishGame"))
        assertEquals("30", result.mBinding.txtCoins.text.toString().trim())
        // The balance after the result, so the doubled reward can be checked as plus 30.
        val coins = UserStore.getCurrentUser()!!.currentCoins

        Phone.tap("btnWatchVideoDoubleCoins")
        assertTrue(received().contains("doublePrizeWithVideo"))
        assertEquals(View.VISIBLE, result.mBinding.layoutDoubleCoin.visibility)
        // Doubling adds the same 30 coins once more.
        assertEquals(coins + 30, UserStore.getCurrentUser()!!.currentCoins)

        Phone.tap("btnPlay")
        assertTrue(screen() is GamePlayFragment)
    }

    @Test
    fun aVideoAfterDeathRevivesThePlayer() {
        home()
        Phone.tap("btn_start_game")
        val play = screen() as GamePlayFragment
        // No tap: the avatar falls to the ground and dies, and the death dialog offers a video.
        repeat(3) { Phone.follow(quiet = 1000) }
        assertFalse(play.gameView.isGameRunning())
        Phone.tap("btnPositive")
        // Accepting the video counts one respawn and sets the game running again.
        assertEquals(1, play.gameSessionInfo!!.noOfTimesRespawned)
        assertTrue(play.gameView.isGameRunning())
    }

    @Test
    fun thePauseMenuRestartsResumesAndQuits() {
        home()
        Phone.tap("btn_start_game")
        val play = screen() as GamePlayFragment
        play.gameView.game.score = 2
        // Restart asks for a confirmation, and btnPositive gives it, so the score falls back to 0.
        for (tap in listOf("btnSettings", "btnRestart", "btnPositive")) Phone.tap(tap)
        assertEquals(0, play.gameView.game.score)
        assertTrue(play.gameView.isGameRunning())
        Phone.tap("btnSettings")
        Phone.tap("btnHelp")
        // Opening help leaves the game running.
        assertTrue(play.gameView.isGameRunning())
        Phone.tap("btnSettings")
        Phone.tap("btnQuite")
        assertTrue(screen() is HomeFragment)
    }

    @Test
    fun theDailyPresentAddsItsCoinsAfterTheVideo() {
        home()
        Phone.tap("btn_daily_present")
        Phone.tap("btnPositive")
        // idle runs every task posted to the main looper now, so the present's calls finish before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received().containsAll(listOf("canWatchVideo", "getPresentReward")))
        // After the reward, the stored user holds 50 coins.
        assertEquals(50L, UserStore.loadUser()!!.currentCoins)
    }
}
