package logging;

import android.util.Log;

/**
 * Logs a failure that the offerwall SDK copy caught and went on from.
 */
public final class ErrorLogger {
    public static void log(Throwable t) {
        Log.e("ErrorLogger", String.valueOf(t.getMessage()), t);
    }
}
