/*
 * Launches the app, taps through onboarding into Home, taps the daily present button, confirms the
 * DialogHelper fragment, and counts the getPresentReward requests the game server receives. reset
 * clears the singletons and the static rewarded helper state beforehand, so the ad setup starts
 * uninitialized.
 */
package app.ads2

import ad.observer.AdsController
import ads.mediation.AdsInitializerManager
import ads.mediation.RewardedVideoLoaderHelper
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.locale.PreferenceStore
import app.session.UserStore
import app.util.PrefsStore
import com.velvera.bird.R
import com.velvera.bird.dialog.DialogHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.time.Duration

/**
 * The daily present's video from Home, through RewardAdController over the MAX stand-in: the
 * server allows a video, the user confirms, the rewarded video plays and the present is asked for
 * once.
 */
@RunWith(RobolectricTestRunner::class)
class DailyPresentVideoTest {
    @Before fun reset() {
        PreferenceStore.instance = null
        PrefsStore.instance = null
        UserStore.currentUser = null
        AdsController.observers.clear()
        AdsInitializerManager.instance = null
        RewardedVideoLoaderHelper.apply { initialized = false; loaders.clear(); listeners.clear(); adLoaded = false; currentIndex = 0 }
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock ahead 100 ms, so delayed messages run too. idle()
            // alone would run only the ones already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test fun theRewardedVideoGivesThePresentOnce() {
        Phone.launch()
        listOf("Spanish", "btnContinue", "ctTermsCondition", "btnStartEarning").forEach { Phone.tap(it) }
        val home = Phone.current as FragmentActivity
        // Counted before the click, so only requests caused by the daily present are measured.
        val asked = Phone.game.received.count { it.first == "getPresentReward" }
        home.findViewById<View>(R.id.btn_daily_present).performClick()
        // The confirm dialog is a fragment found by tag, and its commit may be asynchronous, so
        // the test waits for it.
        awaitMain { home.supportFragmentManager.findFragmentByTag("DialogHelper") != null }

        val confirm = home.supportFragmentManager.findFragmentByTag("DialogHelper") as DialogHelper
        // dialog!! fails the test if the fragment has not created its dialog.
        confirm.dialog!!.findViewById<View>(R.id.btnPositive).performClick()
        awaitMain { Phone.game.received.count { it.first == "getPresentReward" } > asked }
        // The app keeps running after the first request, so a repeated request would show in the
        // count.
        Phone.follow(quiet = 2000)

        // Exactly one more than the baseline: neither zero nor two.
        assertEquals(asked + 1, Phone.game.received.count { it.first == "getPresentReward" })
    }
}
