/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.Gma;
import com.google.android.gms.ads.LoadAdError;

/** The 20.x interstitial: a static load hands over the ad; show runs its full-screen callbacks. */
public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreen;

    private InterstitialAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Gma.post(() -> {
            LoadAdError error = Gma.loadError(adUnitId);
            if (callback == null) return;
            if (error != null) callback.onAdFailedToLoad(error); else callback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public String getAdUnitId() { return adUnitId; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreen = callback; }

    public void show(Activity activity) {
        Gma.post(() -> {
            if (fullScreen == null) return;
            fullScreen.onAdShowedFullScreenContent();
            fullScreen.onAdImpression();
            fullScreen.onAdDismissedFullScreenContent();
        });
    }
}
