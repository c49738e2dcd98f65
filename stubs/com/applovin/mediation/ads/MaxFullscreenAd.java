/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/** What MaxInterstitialAd and MaxRewardedAd share: load, then show, display, pay, (reward), hide. */
public abstract class MaxFullscreenAd {
    final String adUnitId;
    private final MaxAdFormat format;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private long loadStarted;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public String getAdUnitId() { return adUnitId; }

    public boolean isReady() { return loaded != null; }

    public void loadAd() {
        loadStarted = System.currentTimeMillis();
        MaxAdsNetwork.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(-5603, "Invalid ad unit id"));
            } else if (!MaxAdsNetwork.fill) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            } else {
                loaded = new MaxAd(adUnitId, format, System.currentTimeMillis() - loadStarted);
                if (listener != null) listener.onAdLoaded(loaded);
            }
        });
    }

    public void showAd() {
        final MaxAd ad = loaded;
        if (ad == null) {
            if (listener != null) listener.onAdDisplayFailed(null, new MaxError(-24, "Attempting to show ad that is not ready"));
            return;
        }
        loaded = null;
        MaxAdsNetwork.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            onShown(ad);
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    /** Between display and hide: the rewarded ad's reward. */
    void onShown(MaxAd ad) {}
}
