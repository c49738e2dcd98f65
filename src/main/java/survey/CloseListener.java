/*
 * Callback with one method, onClose, taking no arguments and returning nothing.
 */
package survey;

public interface CloseListener {
    public void onClose();
}
