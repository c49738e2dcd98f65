/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);
    void onAdDisplayed(MaxAd ad);
    void onAdHidden(MaxAd ad);
    void onAdClicked(MaxAd ad);
    void onAdLoadFailed(String adUnitId, MaxError error);
    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
