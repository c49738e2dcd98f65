/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdsNetwork;

/** Loads a native ad into the view it is given: loaded (and paid) at once, or a load failure. */
public class MaxNativeAdLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public void loadAd(MaxNativeAdView view) {
        MAIN.post(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(-5603, "Invalid ad unit id"));
            } else if (!MaxAdsNetwork.fill) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            } else {
                MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE, 0);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                listener.onNativeAdLoaded(view, ad);
            }
        });
    }

    public void destroy(MaxAd ad) {}

    public void destroy() { listener = null; }
}
