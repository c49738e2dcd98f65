package app.device;

/** Where the survey overlay's events are published and listened to. */
public interface OverlayEventBus {
    void add(EventBus.Listener<OverlayEvent> listener);

    void publish(OverlayEvent event);

    boolean contains(EventBus.Listener<OverlayEvent> listener);

    void remove(EventBus.Listener<OverlayEvent> listener);
}
