package app.attribution.internal;

import android.os.Build;

/**
 * The offerwall SDK copy runs on devices with WebView and API level 14 or above.
 */
public final class DeviceSupport {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 14;
    }
}
