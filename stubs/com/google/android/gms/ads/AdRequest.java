/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    private final AdInfo adInfo;

    private AdRequest(Builder b) { adInfo = b.adInfo; }

    public AdInfo getAdInfo() { return adInfo; }

    public static class Builder {
        private AdInfo adInfo;

        public Builder setAdInfo(AdInfo info) { adInfo = info; return this; }
        public AdRequest build() { return new AdRequest(this); }
    }
}
