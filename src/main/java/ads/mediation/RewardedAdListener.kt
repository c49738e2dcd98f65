/*
 * Callbacks for one rewarded ad cycle: load started, loaded, failed, reward earned and closed.
 */
package ads.mediation

interface RewardedAdListener {
    fun onAdLoad()
    fun onAdLoaded()
    fun onAdFailed(error: AdError?)
    fun onRewarded()
    fun onAdClosed()
}
