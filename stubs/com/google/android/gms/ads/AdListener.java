/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads;

/** The 19.x interstitial's listener; every callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdOpened() {}
    public void onAdImpression() {}
    public void onAdClicked() {}
    public void onAdClosed() {}
}
