/*
 * Reports a label for the active network's connection type and logs it. getConnectionType reads
 * the active network's capabilities. Only when capabilities 12 and 16 are both present does it
 * test transports in a fixed order and map the first match to a label. Every other outcome,
 * including a missing ConnectivityManager, yields "Undetermined".
 */
package app.media;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.draratix.android.sdk.utility.DraraTixLog;

public final class NetworkTypeDetector {
    public final Context context;

    public final String getConnectionType() {
        boolean hasInternet;
        String connectionType = null;
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(this.context, ConnectivityManager.class);
        NetworkCapabilities networkCapabilities;
        if (connectivityManager == null) {
            networkCapabilities = null;
        } else {
            networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        }
        // Null capabilities, as with no ConnectivityManager or no active network, count as absent.
        if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
            hasInternet = false;
        } else {
            hasInternet = true;
        }
        if (hasInternet && networkCapabilities.hasCapability(16)) {
            // Order decides the label when a network has several transports: one with transports 1
            // and 4 reports "WIFI" because 1 is checked first.
            if (networkCapabilities.hasTransport(1)) {
                connectionType = "WIFI";
            } else if (networkCapabilities.hasTransport(0)) {
                TelephonyManager telephonyManager = ContextCompat.getSystemService(this.context, TelephonyManager.class);
                // Roaming takes precedence over the subtype name. Otherwise the label is the
                // subtype name from the active NetworkInfo, and it stays null when that info is
                // missing.
                if (telephonyManager != null && telephonyManager.isNetworkRoaming()) {
                    connectionType = "roaming";
                } else {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        connectionType = activeNetworkInfo.getSubtypeName();
                    }
                }
            } else if (networkCapabilities.hasTransport(2)) {
                connectionType = "Bluetooth";
            } else if (networkCapabilities.hasTransport(3)) {
                connectionType = "Ethernet";
            } else if (networkCapabilities.hasTransport(4)) {
                connectionType = "VPN";
            } else if (networkCapabilities.hasTransport(5)) {
                connectionType = "Wifi Aware";
            } else if (networkCapabilities.hasTransport(6)) {
                connectionType = "Lowpan";
            }
        }
        if (connectionType == null) {
            connectionType = "Undetermined";
        }
        // The log line has no space after the colon, for example "Connection Type:WIFI".
        DraraTixLog.d(kotlin.jvm.internal.Intrinsics.stringPlus("Connection Type:", connectionType));
        return connectionType;
    }

    public NetworkTypeDetector(Context context) {
        this.context = context;
    }
}
