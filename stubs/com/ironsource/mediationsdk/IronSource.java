/* Stand-in for the ironSource SDK (com.ironsource.sdk:mediationsdk), which can't be had here: only the members the app calls; the offerwall is available once started, and a show opens, credits one and closes at once, calling the listener in the order the SDK does. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

public final class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String appKey;
    private static String userId;
    private static OfferwallListener offerwallListener;

    private IronSource() {}

    public static void setUserId(String id) { userId = id; }

    public static void init(Activity activity, String key) {
        appKey = key;
        announce();
    }

    /** The SDK reports the offerwall's availability to the listener, set before or after init. */
    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
        announce();
    }

    public static boolean isOfferwallAvailable() { return appKey != null && !appKey.isEmpty(); }

    public static void showOfferwall() {
        MAIN.post(() -> {
            OfferwallListener l = offerwallListener;
            if (l == null) return;
            if (!isOfferwallAvailable()) {
                l.onOfferwallShowFailed(new com.ironsource.mediationsdk.logger.IronSourceError(509, "Offerwall is not available"));
                return;
            }
            l.onOfferwallOpened();
            l.onOfferwallAdCredited(1, 1, false);
            l.onOfferwallClosed();
        });
    }

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    private static void announce() {
        MAIN.post(() -> {
            OfferwallListener l = offerwallListener;
            if (l != null && appKey != null) l.onOfferwallAvailable(isOfferwallAvailable());
        });
    }
}
