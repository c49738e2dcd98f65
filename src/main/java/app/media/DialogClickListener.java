/*
 * Click listener that closes the dialog it was clicked in and then runs a stored no-argument
 * action. It checks the holder's dialog, cast to AlertDialog, to see whether that dialog is
 * visible.
 */
package app.media;

import android.app.AlertDialog;
import android.content.DialogInterface;

import dialog.DialogHolder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder owner;
    public final kotlin.jvm.functions.Function0 onClickAction;

    public DialogClickListener(DialogHolder dialogHolder, kotlin.jvm.functions.Function0 onClickAction) {
        this.owner = dialogHolder;
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogHolder holder = this.owner;
        kotlin.jvm.functions.Function0 onClickAction = this.onClickAction;
        AlertDialog dialog = ((AlertDialog) holder.dialog);
        boolean showing = false;
        if (dialog != null && dialog.isShowing()) {
            showing = true;
        }
        if (showing) {
            dialogInterface.dismiss();
        }
        dialogInterface.dismiss();
        // The action runs last, after dismissal has been requested on the clicked dialog.
        onClickAction.invoke();
    }
}
