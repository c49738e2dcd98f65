/*
 * Callback with one method, onDone, taking no arguments and returning nothing.
 */
package survey;

public interface Callback2 {

    void onDone();
}
