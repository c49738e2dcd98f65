/*
 * AutoValue base for an event with an optional code, a payload and a priority.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventBase<T> {
    @Nullable
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();
}
