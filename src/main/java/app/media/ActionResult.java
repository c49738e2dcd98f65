/*
 * Holds two immutable result shapes: TimedResult pairs a boolean with a long timestamp, and
 * SimpleResult carries only the boolean.
 */
package app.media;

public abstract class ActionResult {

    public static final class TimedResult extends ActionResult {
        public final boolean value;
        public final long timestamp;

        public TimedResult(boolean value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
        }
    }

    public static final class SimpleResult extends ActionResult {
        public final boolean value;

        public SimpleResult(boolean value) {
            this.value = value;
        }

        /**
         * The no-argument form yields a SimpleResult whose value is false.
         */
        public SimpleResult() {
            this(false);
        }
    }
}
