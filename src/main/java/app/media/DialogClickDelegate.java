/*
 * Forwards dialog clicks to a replaceable listener. Once attached to a dialog's window, it drops
 * that listener when the window detaches, so later clicks do nothing and the listener is no longer
 * held.
 */
package app.media;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.RequiresApi;

public final class DialogClickDelegate implements DialogInterface.OnClickListener {
    public DialogInterface.OnClickListener delegate;

    public DialogClickDelegate(DialogInterface.OnClickListener onClickListener) {
        this.delegate = onClickListener;
    }

    @RequiresApi(api = 18)
    public final void attachWindowListener(AlertDialog alertDialog) {
        alertDialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(new WindowAttachListener(this));
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogInterface.OnClickListener onClickListener = this.delegate;
        // The delegate is null after a detach, so the click is ignored.
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, which);
        }
    }
}
