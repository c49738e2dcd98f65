package app.core;

import android.util.Log;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;

public final class ScheduledTaskStarter implements FeatureManager.Callback {
    /**
     * Appends the decimal value to prefix, e.g. ("n=", 42) gives "n=42".
     */
    public static String appendLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Logs the message followed by the value under tag, e.g. ("count ", 3) logs "count 3".
     */
    public static void logWarning(String message, int value, String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(value);
        Log.w(tag, sb.toString());
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // Only the first enabled call starts the schedule: the detector then runs at once and
            // every 500 ms.
            ANRHandler.enable();
        }
    }
}
