/*
 * Keeps one shared interstitial loading. A failed load is retried after a growing delay, and each
 * display and each hide starts the next load. Loads do nothing until interstitialAd is assigned.
 */
package ads.mediation

import ad.observer.AdsController
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * The MAX waterfall interstitial: the same loader as MaxInterstitialAdsLoader over the config's
 * waterfall ad unit, which AdsController checks and shows first.
 */
class WaterfallInterstitialLoader : MaxAdListener {
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * Failed loads in a row; a successful load resets it.
     */
    private var retryCount = 0
    private var displayCount = 0
    private var loadStartTime = 0L

    companion object {
        private var instance: WaterfallInterstitialLoader? = null

        @JvmStatic
        fun getInstance(): WaterfallInterstitialLoader? {
            if (instance == null) {
                synchronized(WaterfallInterstitialLoader::class.java) {
                    if (instance == null) instance = WaterfallInterstitialLoader()
                }
            }
            return instance
        }

        @JvmStatic
        fun instance(): WaterfallInterstitialLoader? = getInstance()
    }

    fun loadInterstitial() {
        // The clock is started only before the first display, so only the first ad's load time is
        // reported; a retry restarts it.
        if (displayCount == 0) loadStartTime = System.currentTimeMillis()
        interstitialAd?.loadAd()
        AdsController.logDebug("MaxWaterfallInterstitialAdsLoader loadAd method is called successfully with interstitialAd == $interstitialAd")
    }

    override fun onAdLoaded(ad: MaxAd?) {
        if (displayCount == 0) {
            // From here loadStartTime holds elapsed milliseconds, not a start time; -1 means MAX
            // gave no waterfall latency.
            loadStartTime = System.currentTimeMillis() - loadStartTime
            val latencyMillis = ad?.waterfall?.latencyMillis ?: -1L
            AdsController.observers.forEach { it.onFirstInterstitialLoaded(loadStartTime, latencyMillis) }
        }
        retryCount = 0
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // The delay is 2^min(6, retryCount) seconds: 2 s after one failure, then 4, 8, and 64 s
        // from the sixth failure on.
        retryCount++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryCount).toDouble()).toLong())
        Handler(Looper.getMainLooper()).postDelayed({ loadInterstitial() }, delayMillis)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}

    override fun onAdDisplayed(ad: MaxAd?) {
        // The next ad is loaded as soon as one shows, so one can be ready when this closes.
        ImpressionsTracker.isShowing = true
        displayCount++
        loadInterstitial()
    }

    override fun onAdClicked(ad: MaxAd?) {
        // Only the newest pending interstitial impression (format in any case) is marked clicked
        // and flushed; without one, isShowing stays as it was.
        ImpressionsTracker.pendingImpressions.lastOrNull { it.adUnitFormat?.lowercase() == "interstitial" }?.apply {
            hasBeenClicked = true
            ImpressionsTracker.isShowing = false
            ImpressionsTracker.flushImpressions()
        }
    }

    override fun onAdHidden(ad: MaxAd?) {
        ImpressionsTracker.isShowing = false
        loadInterstitial()
        AdsController.observers.forEach { it.onInterstitialAdHidden() }
    }
}
