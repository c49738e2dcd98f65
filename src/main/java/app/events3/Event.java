/*
 * Base event type that holds an identifier. InvalidEvent is a value-style subtype used for input
 * that could not be decoded.
 */
package app.events3;

import unnamed.StringBuilders;
import unnamed.LogSink;

public class Event {
    public final String identifier;

    public Event(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "identifier");
        this.identifier = str;
    }

    public static final class InvalidEvent extends Event {
        public final String error;
        public final String id;

        /**
         * Two InvalidEvents are equal when both id and error match. The inherited identifier is
         * not compared separately, because the constructor sets it from id.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidEvent)) {
                return false;
            }
            InvalidEvent invalidEvent = (InvalidEvent) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.id, invalidEvent.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.error, invalidEvent.error);
        }

        public final int hashCode() {
            // Combines the same two fields that equals compares, so equal events get equal hashes.
            return this.error.hashCode() + (this.id.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder builder = StringBuilders.of("InvalidEvent(id=");
            builder.append(this.id);
            builder.append(", error=");
            return LogSink.appendAndBuild(builder, this.error, ')');
        }

        public InvalidEvent(String id, String error) {
            // super runs first, so a null id fails in Event's identifier check before the id check
            // below is reached.
            super(id);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
            this.id = id;
            this.error = error;
        }
    }
}
