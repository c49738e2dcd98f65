/*
 * Contract that takes a Consumer and a string for events of type T, plus close.
 */
package app.events3;

public interface EventHandler<T extends Event> {
    void close();

    void handleEvent(Consumer<T> consumer, String str);
}
