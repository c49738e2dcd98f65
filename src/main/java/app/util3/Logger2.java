package app.util3;

import android.util.Log;

/**
 * The survey SDK copy's log.
 */
public final class Logger2 {
    public static void log(String message) {
        Log.d("TRLogger", message);
    }
}
