package app.device;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The survey SDK copy's observable value: it keeps the last value published and hands each one to
 * its listeners.
 */
public final class EventBus<T> {
    public final Set<Listener<T>> listeners = new CopyOnWriteArraySet<>();
    public T value;

    public EventBus() {
    }

    public EventBus(T value) {
        this.value = value;
    }

    public final void publish(T value) {
        this.value = value;
        for (Listener<T> listener : listeners) {
            listener.onEvent(value);
        }
    }

    public interface Listener<T> {
        void onEvent(T value);
    }
}
