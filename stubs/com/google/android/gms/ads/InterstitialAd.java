/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads;

import android.content.Context;

/** The 19.x interstitial: load, then show (opened, closed). */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) { adUnitId = id; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(AdListener l) { listener = l; }
    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        Gma.post(() -> {
            LoadAdError error = Gma.loadError(adUnitId);
            loaded = error == null;
            if (listener == null) return;
            if (error != null) listener.onAdFailedToLoad(error); else listener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Gma.post(() -> {
            if (listener == null) return;
            listener.onAdOpened();
            listener.onAdImpression();
            listener.onAdClosed();
        });
    }
}
