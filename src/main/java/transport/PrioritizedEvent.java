/*
 * Concrete EventBase that holds a required payload and a priority, with code always null. Equality
 * and hashing follow the AutoValue pattern, so it compares equal to any EventBase with the same
 * three values.
 */
package transport;

import androidx.annotation.Nullable;

import unnamed.StringBuilders;

public final class PrioritizedEvent<T> extends EventBase<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    /**
     * A null payload is rejected with NullPointerException, while priority is stored as given.
     */
    public PrioritizedEvent(Object payload, Priority priority) {
        if (payload != null) {
            this.payload = (T) payload;
            this.priority = priority;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override // transport.EventBase
    @Nullable
    public final Integer code() {
        return this.code;
    }

    @Override // transport.EventBase
    public final T payload() {
        return this.payload;
    }

    @Override // transport.EventBase
    public final Priority priority() {
        return this.priority;
    }

    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventBase)) {
            return false;
        }
        EventBase eventBase = (EventBase) o;
        Integer num = this.code;
        // A null code matches only another null code. Otherwise code, payload and priority must
        // all be equal.
        if ((num == null ? eventBase.code() != null : !num.equals(eventBase.code())) || !this.payload.equals(eventBase.payload()) || !this.priority.equals(eventBase.priority())) {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        Integer num = this.code;
        // Mixes code (0 when null), payload and priority in that fixed order using the multiplier
        // 1000003. With code null, the first step is 0 ^ 1000003 = 1000003.
        return (((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.of("Event{code=");
        builder.append(this.code);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append("}");
        return builder.toString();
    }
}
