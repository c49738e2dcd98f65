/* Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk), which can't be had here: only the members the app calls; a placement loads, shows and closes at once, calling the listener in the order the SDK does. */
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Tapjoy {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static volatile boolean connected;
    static volatile String userId;

    private Tapjoy() {}

    /** Connects at once: placements requested after this fill. */
    public static boolean connect(Context context, String sdkKey) {
        connected = sdkKey != null && !sdkKey.isEmpty();
        return connected;
    }

    public static boolean isConnected() { return connected; }

    public static void setUserID(String id) { userId = id; }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    public static void onActivityStart(Activity activity) {}

    public static void onActivityStop(Activity activity) {}

    /** The SDK calls placement listeners on the main thread; here with no delay. */
    static void post(Runnable r) { MAIN.post(r); }
}
