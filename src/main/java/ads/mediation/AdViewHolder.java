/*
 * Mutable wrapper that lets the pool keep a delivered native ad view as a value in its cachedAds
 * map.
 */
package ads.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AdViewHolder {
    public MaxNativeAdView adView;

    public AdViewHolder(MaxNativeAdView maxNativeAdView) {
        this.adView = maxNativeAdView;
    }
}
