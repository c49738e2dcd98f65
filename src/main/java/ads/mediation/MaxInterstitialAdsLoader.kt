/*
 * Keeps an interstitial ad loaded through AppLovin MAX callbacks: each display or hide starts the
 * next load, and each failed load is retried after a growing delay. Only the first successful load
 * is timed, and that time is reported with the waterfall latency to AdsController observers. While
 * an ad is shown, it sets ImpressionsTracker.isShowing to hold back impression uploads until the
 * ad is hidden or clicked.
 */
package ads.mediation

import android.os.Handler
import ad.observer.AdsController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**A wrapper class of the `MaxInterstitialAd` class.
 * This class implements the `MaxAdListener` interface for the interstitial ad object.
 * A `MaxInterstitialAdsLoader` object loads interstitial ads.
 */
class MaxInterstitialAdsLoader : MaxAdListener {

  var interstitialAd: MaxInterstitialAd? = null
  private var retryCount = 0
  private var displayCount = 0 // Counter for the number of times the ad has been displayed
  private var loadStartTime = 0L // Time when the ad started loading

  /**
   * Lazy singleton; the second null check inside the lock keeps a racing thread from creating a
   * second loader.
   */
  companion object {
    private var instance: MaxInterstitialAdsLoader? = null
    private val DefaultCallback: () -> Unit = {}

    @JvmStatic
    var callbackAction: () -> Unit = DefaultCallback

    @JvmStatic
    fun getInstance(): MaxInterstitialAdsLoader? {
      if (instance == null) {
        synchronized(MaxInterstitialAdsLoader::class.java) {
          if (instance == null) {
            instance = MaxInterstitialAdsLoader()
          }
        }
      }
      return instance
    }
  }

  /** Load a new interstitial ad. */
  fun loadInterstitial() {
    // Only loads before the first display are timed, and each such call, retries included,
    // restarts the timer.
    if (displayCount == 0) {
      loadStartTime = System.currentTimeMillis()
    }
    interstitialAd?.loadAd()
    AdsController.logDebug("MaxInterstitialAdsLoader loadAd method is called successfully with interstitialAd == $interstitialAd")
  }

  override fun onAdLoaded(ad: MaxAd?) {
                AdsController.logDebug("MaxInterstitialAdsLoader onAdLoaded method is called successfully with interstitialAd == $interstitialAd")
                if (displayCount == 0) {
                    // Turns the start time into elapsed time, e.g. started at 1000 and loaded at
                    // 3500 gives 2500 ms.
                    loadStartTime = System.currentTimeMillis() - loadStartTime
                    ad?.waterfall?.latencyMillis
                    val loadTime =  loadStartTime
                    val latencyMillis = ad?.waterfall?.latencyMillis ?: -1L


     AdsController.observers.forEach { observer ->
            observer.onFirstInterstitialLoaded(loadTime, latencyMillis) // Will notify for all observers retrieved
        }
                }
                // Resets the backoff, so the next failure waits 2 s again.
                retryCount = 0
                callbackAction()
  }

  override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
    AdsController.logDebug("MaxInterstitialAdsLoader onAdLoadFailed method is called successfully with error == $error")
    retryCount++
    val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryCount).toDouble()).toLong())
    Handler().postDelayed({ loadInterstitial() }, delayMillis)
  }

  override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}

  override fun onAdDisplayed(ad: MaxAd?) {

    ImpressionsTracker.pendingImpressions
    // Holds back impression uploads while the ad is on screen and starts loading the next ad.
    ImpressionsTracker.isShowing = true
    displayCount++
    loadInterstitial()
  }

  override fun onAdClicked(ad: MaxAd?) {
    // Marks the newest interstitial impression as clicked, then re-enables and flushes uploads;
    // nothing happens if no such impression is pending.
    ImpressionsTracker.pendingImpressions.takeIf { it.isNotEmpty() }?.let { pending ->
      pending.lastOrNull { it.adUnitFormat?.lowercase() == "interstitial" }?.apply {
        hasBeenClicked = true
        ImpressionsTracker.isShowing = false
        ImpressionsTracker.flushImpressions()
      }
    }
  }

  override fun onAdHidden(ad: MaxAd?) {
    // Re-enables uploads and starts the next load before notifying observers.
    ImpressionsTracker.isShowing = false
    loadInterstitial()
    AdsController.observers.forEach { observer ->
                observer.onInterstitialAdHidden() // Will notify for all observers retrieved
            }
  }
}
