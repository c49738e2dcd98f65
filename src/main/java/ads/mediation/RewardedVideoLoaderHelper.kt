/*
 * Shared process-wide state of the rewarded fallback chain: the ordered providers, registered
 * listeners, current index, loading and loaded flags, and a retry counter. AdsInitializerManager
 * fills loaders once, and RewardedLoaderListener moves the index and flags as callbacks arrive.
 */
package ads.mediation

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("StaticFieldLeak")
internal object RewardedVideoLoaderHelper {
    val loaders: MutableList<RewardedAdProvider> = mutableListOf()
    /** Copy-on-write: a screen leaves on its reward (the revive) while the listeners are told. */
    val listeners: MutableList<RewardedAdListener> = CopyOnWriteArrayList()
    @JvmField
    var adLoaded: Boolean = false
    /**
     * Starts true, so reloadAd does nothing until a callback clears it.
     */
    var loading: Boolean = true
    var currentIndex: Int = 0
    var retryCount: Int = 0
    /**
     * Reading this before AdsInitializerManager assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    @Volatile var initialized = false

    fun notifyAdLoad() {
        loading = true
        for (l in listeners) {
            l.onAdLoad()
        }
    }

    fun reloadAd() {
        if (loading) {
            return
        }
        // Logged before the reset, so it names the last provider tried.
        Log.e("RewardedVideoLoaderH", "reloadAd" + loaders[currentIndex] + " cli: " + currentIndex)
        // Every reload walks the chain again from the first provider.
        currentIndex = 0
        val first = loaders[currentIndex]
        first.loadAd()
    }
}
