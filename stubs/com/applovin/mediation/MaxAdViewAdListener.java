/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);
    void onAdCollapsed(MaxAd ad);
}
