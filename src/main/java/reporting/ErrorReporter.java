package reporting;

import android.util.Log;

/**
 * Logs an error that a caller catches and goes on from (app.image3.ImageViewTarget's field read).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable e) {
        Log.e("ErrorReporter", String.valueOf(e.getMessage()), e);
    }
}
