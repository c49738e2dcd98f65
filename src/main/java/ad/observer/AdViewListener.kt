package ad.observer

import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/**
 * When isCollapsed is true, this listener never changes the view's visibility.
 */
class AdViewListener(
        private val isCollapsed: Boolean,
        private val mAdView: MaxAdView?
    ) : MaxAdViewAdListener {

        override fun onAdExpanded(ad: MaxAd) {
            // No action needed on expand
        }

        override fun onAdCollapsed(ad: MaxAd) {
            // No action needed on collapse
        }

        override fun onAdClicked(ad: MaxAd) {
            // No action needed on click
        }

        /**
         * Loaded and displayed both show the view; hidden and load-failed both remove it from
         * layout with GONE.
         */
        override fun onAdDisplayed(ad: MaxAd) {
            // Show the ad view when an ad is displayed if not collapsed
            if (!isCollapsed) {
                mAdView?.visibility = View.VISIBLE
            }
        }

        override fun onAdHidden(ad: MaxAd) {
            // Hide the ad view when an ad is hidden if not collapsed
            if (!isCollapsed) {
                mAdView?.visibility = View.GONE
            }
        }

        override fun onAdLoaded(ad: MaxAd) {
            // Show the ad view when an ad is successfully loaded if not collapsed
            if (!isCollapsed) {
                mAdView?.visibility = View.VISIBLE
            }
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            // Hide the ad view when loading fails if not collapsed
            if (!isCollapsed) {
                mAdView?.visibility = View.GONE
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // No action needed on display failure
        }
    }
