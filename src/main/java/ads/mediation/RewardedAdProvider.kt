/*
 * Base type of each provider in the rewarded fallback chain: it is initialized with an activity,
 * then loads, shows and releases ads, reporting results to listener.
 */
package ads.mediation

import android.app.Activity

internal abstract class RewardedAdProvider {
    var listener: RewardedAdListener? = null
    abstract fun initialize(activity: Activity)

    abstract fun loadAd()

    abstract fun showAd()

    abstract fun release()
}
