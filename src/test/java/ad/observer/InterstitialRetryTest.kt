/*
 * Drives one loader through a failed load, the timed retry and a show, advancing the main looper's
 * clock by hand so the retry delay can be measured.
 */
package ad.observer

import android.app.Activity
import android.os.Looper
import ads.mediation.MaxInterstitialAdsLoader
import com.applovin.mediation.ads.MaxAdsNetwork
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The interstitial before a game, as AdsInitializerManager wires it over the MAX stand-in: a failed
 * load is retried after 2^min(6, failures) seconds; a ready ad is shown by AdsController, and the
 * observers hear it closed.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialRetryTest {
    @After fun fill() { MaxAdsNetwork.fill = true }

    @Test fun aFailedLoadIsRetriedAfterTwoSecondsThenShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loader = MaxInterstitialAdsLoader.getInstance()!!
        loader.interstitialAd = MaxInterstitialAd("inter-unit", AppLovinSdk.getInstance(activity), activity)
            .also { it.setListener(loader) }
        val looper = shadowOf(Looper.getMainLooper())

        MaxAdsNetwork.fill = false
        loader.loadInterstitial()
        // Runs the failed load's callback, which schedules the retry; with one failure the delay
        // is 2^1 = 2 seconds.
        looper.idle()
        assertFalse(AdsController.isInterstitialReady())

        // Fill is back on before the retry fires, so the retried load succeeds.
        MaxAdsNetwork.fill = true
        looper.idleFor(Duration.ofMillis(1900))
        assertFalse("no retry before 2 s", AdsController.isInterstitialReady())
        // 1900 ms plus 200 ms brackets the 2-second retry: nothing at 1.9 s, ready by 2.1 s.
        looper.idleFor(Duration.ofMillis(200))
        assertTrue("retried at 2 s", AdsController.isInterstitialReady())

        var hidden = 0
        val observer = object : InterstitialListener {
            override fun onFirstInterstitialLoaded(loadStartedAt: Long, loadedAt: Long) {}
            override fun onInterstitialAdHidden() { hidden++ }
            override fun onSurveyDidClose() {}
        }
        AdsController.addObserver(observer)
        AdsController.showInterstitialAd()
        looper.idle()
        // Removed before the assert so the counter doesn't stay in the shared observer list.
        AdsController.removeObserver(observer)
        assertEquals(1, hidden)
    }
}
