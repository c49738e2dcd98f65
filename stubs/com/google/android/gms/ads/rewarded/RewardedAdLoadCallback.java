/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/** 20.x passes the loaded ad; 19.x calls the no-argument form. */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) { onRewardedAdLoaded(); }
    public void onRewardedAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) { onRewardedAdFailedToLoad(error); }
    public void onRewardedAdFailedToLoad(LoadAdError error) {}
}
