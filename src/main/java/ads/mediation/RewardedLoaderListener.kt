/*
 * Turns callbacks from whichever provider is active into updates of RewardedVideoLoaderHelper's
 * shared state, then passes them on to its listeners. A failure moves to the next provider. When
 * the last provider fails, listeners get the error, and one automatic restart from the first
 * provider follows. Closing an ad also restarts the chain.
 */
package ads.mediation

import android.util.Log

internal class RewardedLoaderListener : RewardedAdListener {
    override fun onAdLoad() {
        RewardedVideoLoaderHelper.notifyAdLoad()
    }

    override fun onAdLoaded() {
        RewardedVideoLoaderHelper.loading = false
        RewardedVideoLoaderHelper.adLoaded = true
        // A success resets the retry budget, so the next full failure is again followed by one
        // automatic restart.
        RewardedVideoLoaderHelper.retryCount = 0
        for (l in RewardedVideoLoaderHelper.listeners) {
            l.onAdLoaded()
        }
    }

    override fun onAdFailed(error: AdError?) {
        RewardedVideoLoaderHelper.notifyAdLoad()
        // loading stays true while the next provider loads, so a reloadAd call during that time
        // returns early.
        RewardedVideoLoaderHelper.loading = true
        // Fall through to the next provider; only report failure once all have been tried.
        var finished = false
        // Example: with two loaders, a failure at index 0 moves to index 1 and loads it. A failure
        // at index 1 (1 >= 1) ends the chain.
        if (RewardedVideoLoaderHelper.currentIndex >= RewardedVideoLoaderHelper.loaders.size - 1) {
            finished = true
        } else {
            val next = RewardedVideoLoaderHelper.loaders[++RewardedVideoLoaderHelper.currentIndex]
            next.loadAd()
        }

        if (finished) {
            // Cleared before reloadAd, which does nothing while loading is true.
            RewardedVideoLoaderHelper.loading = false
            for (l in RewardedVideoLoaderHelper.listeners) {
                l.onAdFailed(error)
            }
            Log.e("RewardedVideoLoaderH", "adFailed " + RewardedVideoLoaderHelper.loaders[RewardedVideoLoaderHelper.currentIndex] + " cli: " + RewardedVideoLoaderHelper.currentIndex)
            // The first full failure finds retryCount 0, reloads and sets it to 1. A second full
            // failure finds 1 and stops, until onAdLoaded resets the count.
            if (RewardedVideoLoaderHelper.retryCount != 1) {
                RewardedVideoLoaderHelper.reloadAd()
                RewardedVideoLoaderHelper.retryCount += 1
            }
        }
    }

    override fun onRewarded() {
        // No reload here; the next load starts from onAdClosed.
        RewardedVideoLoaderHelper.loading = false
        // A copy: a listener may remove itself when rewarded (the game's revive does).
        for (l in RewardedVideoLoaderHelper.listeners.toList()) {
            l.onRewarded()
        }
    }

    override fun onAdClosed() {
        for (l in RewardedVideoLoaderHelper.listeners) {
            l.onAdClosed()
        }
        // Restarts from the first provider after each close, unless a load is already marked in
        // progress.
        RewardedVideoLoaderHelper.reloadAd()
    }
}
