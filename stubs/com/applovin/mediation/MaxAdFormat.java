/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", "Banner");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", "Interstitial");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", "Rewarded");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", "Native");

    private final String label;
    private final String displayName;

    private MaxAdFormat(String label, String displayName) { this.label = label; this.displayName = displayName; }
    public String getLabel() { return label; }
    public String getDisplayName() { return displayName; }
}
