/*
 * Wraps one MAX rewarded ad and turns its events into calls on the provider's listener. initialize
 * must run before loadAd or showAd, since ad stays null until then and both do nothing; release
 * undoes it.
 */
package ads.mediation

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * A RewardedAdProvider over one MAX rewarded ad unit: MAX's callbacks go to [listener], the
 * RewardedLoaderListener that RewardedVideoLoaderHelper chains the providers with.
 */
internal open class MaxRewardedLoader(private val adUnitId: String?) : RewardedAdProvider(),
    MaxRewardedAdListener {
    var ad: MaxRewardedAd? = null

    override fun initialize(activity: Activity) {
        ad = MaxRewardedAd.getInstance(adUnitId, activity).also { it.setListener(this) }
    }

    override fun loadAd() {
        // onAdLoad is reported before the load is asked for, even when ad is null and no load
        // starts.
        listener?.onAdLoad()
        ad?.loadAd()
    }

    override fun showAd() {
        // With no ready ad, showAd does nothing and reports no failure.
        if (ad?.isReady == true) ad?.showAd()
    }

    override fun release() {
        ad?.setListener(null)
        ad = null
    }

    override fun onAdLoaded(ad: MaxAd?) {
        listener?.onAdLoaded()
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // Load failures and display failures both reach onAdFailed; a null MAX error is passed on
        // as null.
        listener?.onAdFailed(error?.let { AdError(it.code, it.message) })
    }

    override fun onAdDisplayed(ad: MaxAd?) {}

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        listener?.onAdFailed(error?.let { AdError(it.code, it.message) })
    }

    override fun onAdClicked(ad: MaxAd?) {}

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        listener?.onRewarded()
    }

    override fun onAdHidden(ad: MaxAd?) {
        listener?.onAdClosed()
    }
}
