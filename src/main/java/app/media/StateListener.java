/*
 * Single-method callback receiving a boolean flag and an int value.
 */
package app.media;

public interface StateListener {
    public abstract void onStateChanged(boolean flag, int value);
}
