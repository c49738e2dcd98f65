/*
 * Callback with one method, onError, taking no arguments and returning nothing.
 */
package survey;

public interface ErrorListener {
    public void onError();
}
