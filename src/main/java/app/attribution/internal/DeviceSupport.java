package app.attribution.internal;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieSyncManager;

/**
 * The offerwall SDK copy runs on devices with WebView and API level 14 or above.
 */
public final class DeviceSupport {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 14;
    }

    /** Readies the cookie store that HttpRequest sends and fills. */
    public static void init(Context context) {
        CookieSyncManager.createInstance(context);
    }
}
