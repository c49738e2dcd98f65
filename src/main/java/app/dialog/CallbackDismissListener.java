/*
 * Click listener that runs an optional no-argument callback and then dismisses the holder's
 * dialog, so the callback runs while the dialog is still open.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class CallbackDismissListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;
    public final MessageDialog holder;

    public CallbackDismissListener(kotlin.jvm.functions.Function0 callback0, MessageDialog handler) {
        callback = callback0;
        holder = handler;
    }

    // Runs the optional callback, then dismisses the owner's dialog.
    @Override
    public final void onClick(View v) {
        BaseDialog2 self = holder;
        kotlin.jvm.functions.Function0 action = callback;
        if (action != null) {
            action.invoke();
        }
        Dialog dialog = self.dialog;
        // The holder's dialog may be null, in which case the click only runs the callback.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
