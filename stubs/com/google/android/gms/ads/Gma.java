/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ad SDK not rebuilt here: only the members the app calls; ads load, show, reward and close at once, calling the callbacks in the order the SDK does. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's one setting and its main-thread post: a load fills unless a test says not. */
public final class Gma {
    public static volatile boolean fill = true;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Gma() {}

    public static void post(Runnable r) { MAIN.post(r); }

    /** The SDK's no-fill error, or the one for a missing ad unit. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) return new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads");
        return fill ? null : new LoadAdError(3, "No fill", "com.google.android.gms.ads");
    }
}
