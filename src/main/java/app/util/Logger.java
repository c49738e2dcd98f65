package app.util;

import android.util.Log;

/**
 * The offerwall SDK copy's log for its HTTP pieces (HttpRequest, ResponseBodyCallable).
 */
public final class Logger {
    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, String.valueOf(message), error);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
