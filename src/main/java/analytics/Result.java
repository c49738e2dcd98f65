/*
 * Models an operation's outcome: Failure carries an int code and a non-null message, and Empty is
 * one shared instance for an outcome with no value.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result {
    public static final class Failure extends Result {
        public final String message;
        public final int code;

        public Failure(int code, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.code = code;
            this.message = message;
            return;
        }
    }

    public static final class Empty extends Result {

        public static final analytics.Result.Empty INSTANCE;

        static {
            analytics.Result.Empty empty = new analytics.Result.Empty();
            INSTANCE = empty;
        }
    }
}
