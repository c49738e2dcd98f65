/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), an ad SDK not rebuilt here: only the members the app calls. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    private AudienceNetworkAds() {}

    /** Initialises at once. */
    public static void initialize(Context context) { initialized = true; }

    public static boolean isInitialized(Context context) { return initialized; }
}
