/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.Gma;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A rewarded ad, in both the 19.x form (new, loadAd, show with a callback) and the 20.x form (load, show with a listener). */
public class RewardedAd {
    private static final RewardItem REWARD = new RewardItem() {
        public String getType() { return "coins"; }
        public int getAmount() { return 1; }
    };
    private final String adUnitId;
    private boolean loaded;
    private FullScreenContentCallback fullScreen;

    public RewardedAd(Context context, String adUnitId) { this.adUnitId = adUnitId; }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        RewardedAd ad = new RewardedAd(context, adUnitId);
        Gma.post(() -> {
            LoadAdError error = Gma.loadError(adUnitId);
            ad.loaded = error == null;
            if (callback == null) return;
            if (error != null) callback.onAdFailedToLoad(error); else callback.onAdLoaded(ad);
        });
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        Gma.post(() -> {
            LoadAdError error = Gma.loadError(adUnitId);
            loaded = error == null;
            if (callback == null) return;
            if (error != null) callback.onRewardedAdFailedToLoad(error); else callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() { return loaded; }
    public String getAdUnitId() { return adUnitId; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreen = callback; }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) return;
        loaded = false;
        Gma.post(() -> {
            if (callback == null) return;
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(REWARD);
            callback.onRewardedAdClosed();
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (!loaded) return;
        loaded = false;
        Gma.post(() -> {
            if (fullScreen != null) { fullScreen.onAdShowedFullScreenContent(); fullScreen.onAdImpression(); }
            if (listener != null) listener.onUserEarnedReward(REWARD);
            if (fullScreen != null) fullScreen.onAdDismissedFullScreenContent();
        });
    }
}
