package ads.mediation

import android.app.Activity
import android.os.Looper
import com.applovin.mediation.ads.MaxAdsNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rewarded chain as AdsInitializerManager wires it (providers in order, each with a
 * RewardedLoaderListener), over the MAX stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedChainTest {
    private val events = ArrayList<String>()
    private val screen = object : RewardedAdListener {
        override fun onAdLoad() {}
        override fun onAdLoaded() { events.add("loaded") }
        override fun onAdFailed(error: AdError?) { events.add("failed:${error?.code}") }
        override fun onRewarded() { events.add("rewarded") }
        override fun onAdClosed() { events.add("closed") }
    }

    @Before fun reset() {
        RewardedVideoLoaderHelper.loaders.clear()
        RewardedVideoLoaderHelper.listeners.clear()
        RewardedVideoLoaderHelper.adLoaded = false
        RewardedVideoLoaderHelper.loading = true
        RewardedVideoLoaderHelper.currentIndex = 0
        RewardedVideoLoaderHelper.retryCount = 0
        RewardedVideoLoaderHelper.listeners.add(screen)
    }

    @After fun fill() { MaxAdsNetwork.fill = true }

    private fun start(vararg providers: RewardedAdProvider) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        providers.forEach {
            RewardedVideoLoaderHelper.loaders.add(it)
            it.listener = RewardedLoaderListener()
            it.initialize(activity)
        }
        RewardedVideoLoaderHelper.loaders[RewardedVideoLoaderHelper.currentIndex].loadAd()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // One show of a loaded video grants its reward once, then closes; the closed ad starts a new load.
    @Test fun aShownVideoRewardsOnceThenCloses() {
        start(MaxRewardedLoader("rewarded-unit"), RewardedAdWrapper("waterfall-unit"))
        assertTrue(RewardedVideoLoaderHelper.adLoaded)
        assertTrue(RewardedAdWrapper.rewardedAd != null)

        RewardedVideoLoaderHelper.loaders[RewardedVideoLoaderHelper.currentIndex].showAd()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loaded", "rewarded", "closed", "loaded"), events)
        assertEquals(1, events.count { it == "rewarded" })
    }

    // Each provider is tried in turn; when all fail the screens hear it once, and the chain
    // starts again from the first provider once only.
    @Test fun aFailedChainIsReportedAndRetriedOnce() {
        MaxAdsNetwork.fill = false
        start(MaxRewardedLoader("unit-a"), RewardedAdWrapper("unit-b"))

        assertEquals(listOf("failed:204", "failed:204"), events)
        assertEquals(1, RewardedVideoLoaderHelper.retryCount)
        assertEquals(1, RewardedVideoLoaderHelper.currentIndex)
        assertFalse(RewardedVideoLoaderHelper.adLoaded)
        assertFalse(RewardedVideoLoaderHelper.loading)
    }
}
