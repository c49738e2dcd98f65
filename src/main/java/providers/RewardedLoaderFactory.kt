package providers

import ad.observer.AdsController
import ads.mediation.MaxRewardedLoader
import ads.mediation.RewardedAdProvider
import ads.mediation.RewardedAdWrapper

/**
 * The rewarded providers by name, over the ad units of AdsController.adsLoader: "MAX" the rewarded
 * unit, "MAX_WATERFALL" the waterfall rewarded unit. Null for a name it doesn't know, or when the
 * config has no unit for it.
 */
internal object RewardedLoaderFactory {
    fun create(name: String): RewardedAdProvider? = when (name) {
        "MAX" -> AdsController.adsLoader?.rewardedAdUnit?.takeIf { it.isNotEmpty() }?.let { MaxRewardedLoader(it) }
        "MAX_WATERFALL" -> AdsController.adsLoader?.waterfallRewardedAdUnit?.takeIf { it.isNotEmpty() }?.let { RewardedAdWrapper(it) }
        else -> null
    }
}
