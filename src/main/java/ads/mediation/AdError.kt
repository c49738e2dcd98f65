package ads.mediation

/**
 * Why a rewarded load failed, as the ad network reported it; handed to RewardedAdListener.onAdFailed.
 */
class AdError(val code: Int, val message: String?) {
    override fun toString(): String = "AdError(code=$code, message=$message)"
}
