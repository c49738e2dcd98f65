/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's one setting: whether the network fills a load (it does unless a test says not). */
public final class MaxAdsNetwork {
    public static volatile boolean fill = true;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MaxAdsNetwork() {}

    /** The SDK calls its listeners on the main thread; here with no delay. */
    static void post(Runnable r) { MAIN.post(r); }
}
