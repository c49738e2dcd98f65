package ads.mediation

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * The MAX waterfall rewarded ad unit's provider. Its ad is kept in [rewardedAd], which
 * AdsController.showRewardedAd checks before falling back to the provider at currentIndex.
 */
internal class RewardedAdWrapper(adUnitId: String?) : MaxRewardedLoader(adUnitId) {
    companion object {
        var rewardedAd: MaxRewardedAd? = null
    }

    override fun initialize(activity: Activity) {
        super.initialize(activity)
        rewardedAd = ad
    }

    override fun release() {
        super.release()
        rewardedAd = null
    }
}
