package app.attribution;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Fetches the device's advertising id (off the main thread, by AdIdRetrieverThread) and the
 * request parameters that describe the device, the app and the tracking state.
 */
public final class AdvertisingIdRetriever {
    static volatile String advertisingId;
    static volatile Boolean limitedTracking;
    static volatile String packageName;
    static volatile String appVersion;

    public void retrieve(Context context) {
        packageName = context.getPackageName();
        try {
            appVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            appVersion = null;
        }
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            advertisingId = info.getId();
            limitedTracking = info.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            advertisingId = null;
            limitedTracking = null;
        }
    }

    /** The device: maker, model and language. */
    public static final class DeviceInfoParamProvider implements HeaderProvider {
        @Override
        public Map<String, String> getHeaders() {
            HashMap<String, String> map = new HashMap<>();
            map.put("manufacturer", Build.MANUFACTURER);
            map.put("phone_version", Build.MODEL);
            map.put("language", Locale.getDefault().toString());
            return map;
        }
    }

    /** The app: its package and version, once retrieved. */
    public static final class AppInfoParamProvider implements HeaderProvider {
        @Override
        public Map<String, String> getHeaders() {
            HashMap<String, String> map = new HashMap<>();
            if (packageName != null) {
                map.put("app_bundle_name", packageName);
                map.put("app_version", appVersion);
            }
            return map;
        }
    }

    /** No further parameters are set by the app. */
    public static final class ExtraParamProvider implements HeaderProvider {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    }

    /** Whether the user limits ad tracking, once known. */
    public static final class TrackingParamProvider implements HeaderProvider {
        @Override
        public Map<String, String> getHeaders() {
            Boolean limited = limitedTracking;
            return limited == null ? Collections.<String, String>emptyMap()
                    : Collections.singletonMap("google_ad_id_limited_tracking_enabled", String.valueOf(limited));
        }
    }

    /** The advertising id, once known. */
    public static final class AdvertisingIdParamProvider implements HeaderProvider {
        @Override
        public Map<String, String> getHeaders() {
            String id = advertisingId;
            return id == null ? Collections.<String, String>emptyMap() : Collections.singletonMap("google_ad_id", id);
        }
    }
}
