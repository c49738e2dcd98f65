/*
 * Generic success-or-failure outcome: Success wraps a value, while Failure carries a message, an
 * int code and a cause.
 */
package app.media;

import com.draratix.android.sdk.utility.DraraTixLog;

public abstract class Result<T> {

    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }

    public static final class Failure<T> extends Result<T> {
        public final Throwable cause;
        public final String message;
        public final int code;

        public Failure(String message, int code, Throwable cause) {
            this.message = message;
            this.code = code;
            this.cause = cause;
            // Each Failure is logged when it is created; code 404 with message "x" logs "Failure(
            // code = 404, message = x )".
            DraraTixLog.d("Failure( code = " + code + ", message = " + message + " )");
        }
    }
}
