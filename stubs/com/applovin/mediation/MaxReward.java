/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation;

public final class MaxReward {
    private final String label;
    private final int amount;
    public MaxReward(String label, int amount) { this.label = label; this.amount = amount; }
    public String getLabel() { return label; }
    public int getAmount() { return amount; }
}
