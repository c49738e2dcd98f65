/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation;

public final class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final MaxAdWaterfallInfo waterfall;

    public MaxAd(String adUnitId, MaxAdFormat format, long latencyMillis) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.waterfall = new MaxAdWaterfallInfo(latencyMillis);
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getFormat() { return format; }
    public MaxAdWaterfallInfo getWaterfall() { return waterfall; }
    /** No network pays here. */
    public double getRevenue() { return 0.0; }
    public String getNetworkName() { return "AppLovin"; }
}
