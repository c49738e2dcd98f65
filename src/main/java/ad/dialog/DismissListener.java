/*
 * Clears the view's dialog reference when the dialog closes, so a later dismiss call finds null,
 * then reports the dismissal to the view's presenter.
 */
package ad.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final AdDialogView view;

    public DismissListener(AdDialogView adDialogView) {
        this.view = adDialogView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        view.dialog = null;
        view.presenter.onDismissed();
    }
}
