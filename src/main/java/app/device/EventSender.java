package app.device;

/** Where ErrorReporter sends each error event, as a JSON string. */
public interface EventSender {
    void send(String event);
}
