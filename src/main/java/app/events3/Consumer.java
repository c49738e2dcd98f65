/*
 * Single-method callback that receives one value of type T.
 */
package app.events3;

public interface Consumer<T> {
    void accept(T value);
}
