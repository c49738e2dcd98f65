/*
 * Receives notice when the ad dialog is shown and when it is dismissed.
 */
package ad.dialog;

public interface AdDialogPresenter {

    void onShown();

    void onDismissed();
}
