/*
 * Writes debug and warning lines under one fixed tag, TRLogger; logUnknownEvent sends a fixed
 * warning through warn.
 */
package app.util3;

import android.util.Log;

/**
 * The survey SDK copy's log.
 */
public final class Logger2 {
    public static void log(String message) {
        Log.d("TRLogger", message);
    }

    public static void warn(String message) {
        Log.w("TRLogger", message);
    }

    public static void logUnknownEvent() {
        warn("Unknown event name");
    }
}
