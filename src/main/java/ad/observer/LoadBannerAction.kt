/*
 * Zero-argument action that wires a MAX banner view, starts loading it, and then always calls
 * onComplete. A null adView turns every step into a no-op, but onComplete still runs. isCollapsed
 * also goes to AdViewListener, so a collapsed banner is neither shown nor auto-refreshed here, and
 * later load events leave its visibility alone.
 */
package ad.observer

import ads.mediation.ImpressionsTracker
import android.app.Activity
import android.view.View
import com.applovin.mediation.ads.MaxAdView

class LoadBannerAction(private val activity: Activity,
                       private val adView: MaxAdView?,
                       private val isCollapsed: Boolean,
                       private val onComplete: () -> Unit) : () -> Unit {

    override fun invoke() {
        // The listener is attached before loadAd, so the load results reach AdViewListener.
        adView?.setListener(AdViewListener(isCollapsed, adView))
        // Load the initial ad
        adView?.loadAd()

        // Track ad revenue
        adView?.setRevenueListener(ImpressionsTracker.getRevenueListener(activity))

        // Only an expanded banner is made visible right away and set to auto-refresh.
        if (!isCollapsed) {
            adView?.visibility = View.VISIBLE
            adView?.startAutoRefresh()
        }
        onComplete()
    }
}
