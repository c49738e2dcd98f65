/*
 * Handles a click on one dialog button by closing the dialog and then passing that button's name
 * to the view's presenter, which looks up its script.
 */
package ad.dialog;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final AdDialogView view;
    public final String buttonName;

    public ButtonClickListener(AdDialogView adDialogView, String buttonName) {
        this.view = adDialogView;
        this.buttonName = buttonName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Dismissing first runs DismissListener, so view.dialog is already cleared when
        // onButtonClick runs.
        dialogInterface.dismiss();
        view.presenter.onButtonClick(buttonName);
    }
}
