/*
 * Registers two RewardedAdListener screens with AdsController, loads a MaxRewardedLoader through
 * RewardedVideoLoaderHelper, shows the ad and then checks the recorded event order. The game
 * screen removes itself inside onRewarded, which changes the listener list while the reward is
 * being delivered.
 */
package ads.mediation

import ad.observer.AdsController
import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The revive's rule: the game screen leaves the rewarded listeners on its reward (as
 * GamePlayFragment does) while they are being told; the others still hear the reward and the close.
 */
@RunWith(RobolectricTestRunner::class)
class RewardListenerLeavesTest {
    private val events = ArrayList<String>()

    private open inner class Screen(val name: String) : RewardedAdListener {
        override fun onAdLoad() {}
        override fun onAdLoaded() {}
        override fun onAdFailed(error: AdError?) {}
        override fun onRewarded() { events.add("$name:rewarded") }
        override fun onAdClosed() { events.add("$name:closed") }
    }

    @Test fun aScreenLeavingOnItsRewardLeavesTheOthersTold() {
        // The helper's state is static, so it is cleared and set to loading at index 0 to start
        // the chain fresh.
        RewardedVideoLoaderHelper.apply { loaders.clear(); listeners.clear(); adLoaded = false; loading = true; currentIndex = 0 }
        val home = Screen("home")
        val game = object : Screen("game") {
            // Removal happens during the reward delivery itself, not afterwards.
            override fun onRewarded() { super.onRewarded(); AdsController.removeListener(this) }
        }
        AdsController.addListener(home)
        AdsController.addListener(game)
        val loader = MaxRewardedLoader("rewarded-unit").also { it.listener = RewardedLoaderListener() }
        RewardedVideoLoaderHelper.loaders.add(loader)
        loader.initialize(Robolectric.buildActivity(Activity::class.java).setup().get())
        loader.loadAd()
        // Idling lets the load callbacks run, so the ad is loaded before it is shown.
        shadowOf(Looper.getMainLooper()).idle()

        AdsController.showRewardedAd()
        shadowOf(Looper.getMainLooper()).idle()

        // The reward reaches home, then game, in the order they were added, and only home hears
        // the close because game had already left.
        assertEquals(listOf("home:rewarded", "game:rewarded", "home:closed"), events)
    }
}
