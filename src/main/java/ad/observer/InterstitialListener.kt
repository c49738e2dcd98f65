/*
 * Callbacks for a hidden interstitial, for the first interstitial loaded (with its load start and
 * finish times), and for a survey close.
 */
package ad.observer

interface InterstitialListener {
    fun onInterstitialAdHidden()
    fun onFirstInterstitialLoaded(loadStartedAt: Long, loadedAt: Long)
    fun onSurveyDidClose()
}
