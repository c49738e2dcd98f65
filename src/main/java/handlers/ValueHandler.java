package handlers;

/**
 * Takes a value to handle (analytics2.NoOpLogger implements it).
 */
public interface ValueHandler {
    void handle(HandledValue value);
}
