/*
 * Captures device state when the event is created: OS level, screen orientation, density bucket,
 * connection type, device name and carrier. Every value is resolved once in the constructor. A
 * null context falls back to fixed strings or empty values. toMap starts from the base class's
 * fillMap, then adds the device fields and repeats the message under "content".
 */
package app.events2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.tapr.R;

import text.StringFormat;

import java.util.HashMap;
import java.util.Map;

public final class DeviceCrashEvent extends Event {

    public final String platform = "android";
    public final String sdkVersion = "2.0.15";
    public final int osVersion;
    public final String orientation;
    public final String density;
    public final String connectionType;
    public final String deviceName;
    public final String carrier;
    public final String apiToken;

    /**
     * Fields are resolved in order through the shared local value. A null event name throws
     * NullPointerException already in the base constructor's string switch.
     */
    public DeviceCrashEvent(String event, String apiToken, @NonNull Context context) {
        super(event);
        String noDensity = "";
        this.osVersion = Build.VERSION.SDK_INT;
        String value;
        if (context == null) {
            value = "";
        } else {
            resolveOrientation:
            {
                // The values 1 and 2 are Configuration's portrait and landscape constants; any
                // other value, such as undefined, gives the localized unknown string.
                int currentOrientation = context.getResources().getConfiguration().orientation;
                if (currentOrientation != 1) {
                    if (currentOrientation != 2) {
                        value = context.getString(R.string.unknown);
                        break resolveOrientation;
                    }

                    value = context.getResources().getString(R.string.landscape);
                    break resolveOrientation;
                }

                value = context.getResources().getString(R.string.portrait);
            }
        }

        this.orientation = value;
        if (null == context) {
            value = noDensity;
        } else {
            // Buckets are lower bounds checked from the highest down, so a density of 2.625
            // becomes xhdpi and 0.75 becomes ldpi.
            float screenDensity = context.getResources().getDisplayMetrics().density;
            if (screenDensity >= (float) 4) {
                value = "xxxhdpi";
            } else if (screenDensity >= (float) 3) {
                value = "xxhdpi";
            } else if (screenDensity >= ((float) 2)) {
                value = "xhdpi";
            } else if (screenDensity >= (float) 1.5) {
                value = "hdpi";
            } else if (screenDensity >= (float) 1) {
                value = "mdpi";
            } else {
                value = "ldpi";
            }
        }

        this.density = value;
        NetworkInfo networkInfo;
        if (context == null) {
            networkInfo = null;
        } else {
            networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        }

        // No active network gives unknown. Without a context the literal lowercase string is used
        // because no resources are available.
        if (networkInfo == null) {
            if (context == null) {
                value = "unknown";
            } else {
                value = context.getString(R.string.unknown);
            }
        } else if (networkInfo.getType() == 1) {
            value = "wifi";
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Mobile connections are named by radio subtype; any subtype not listed here falls to
            // the localized unknown string.
            switch (networkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    value = "1xrtt";
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    value = "cdma";
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    value = "edge";
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    value = "ehrpd";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    value = "evdo-0";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    value = "evdo-a";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    value = "evdo-b";
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    value = "gprs";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    value = "hsdpa";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    value = "hspa";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    value = "hspap";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    value = "hsupa";
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    value = "iden";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    value = "lte";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    value = "umts";
                    break;
                // context is non-null in this branch and the one below, because networkInfo is
                // only fetched when a context exists.
                default:
                    value = context.getString(R.string.unknown);
            }
        } else {
            value = context.getString(R.string.unknown);
        }

        this.connectionType = value;

        // The prefix check is case-sensitive. If the model already begins with the manufacturer
        // string, only the formatted model is kept. Otherwise the formatted manufacturer, a space
        // and the raw model are joined: maker "Acme" and model "X1" give format("Acme") + " X1".
        value = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(value)) {
            value = StringFormat.format(model);
        } else {
            value = StringFormat.format(value) + " " + model;
        }

        this.deviceName = value;

        // A null context gives "Unknown" with a capital U, unlike the lowercase connection
        // fallback. With a context, the operator name is used as the telephony service reports it.
        if (context == null) {
            value = "Unknown";
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != telephonyManager) {
                value = telephonyManager.getNetworkOperatorName();
            } else {
                value = context.getString(R.string.unknown);
            }
        }

        this.carrier = value;

        this.apiToken = apiToken;

        // Applies the same rule as the base constructor: 0 for "crash", 1 for any other name.
        switch (event) {
            case "crash":
                this.eventType = 0;
                break;
            default:
                this.eventType = 1;
                break;
        }
    }

    @Override
    public final Map<String, Object> toMap() {
        // fillMap writes event_type, event_name and, only when non-empty, message. The device keys
        // follow, and content carries the message even when it is null or empty.
        HashMap<String, Object> map = new HashMap<>();
        this.fillMap(map);

        map.put("platform", this.platform);
        map.put("sdk_version", this.sdkVersion);
        map.put("os_version", this.osVersion);
        map.put("orientation", this.orientation);
        map.put("density", this.density);
        map.put("connection_type", this.connectionType);
        map.put("device_name", this.deviceName);
        map.put("carrier", this.carrier);
        map.put("api_token", this.apiToken);
        map.put("content", this.message);

        return map;
    }
}
