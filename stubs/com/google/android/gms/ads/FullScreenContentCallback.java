/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads;

/** The 20.x full-screen callbacks; every callback does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError error) {}
    public void onAdShowedFullScreenContent() {}
    public void onAdImpression() {}
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
}
