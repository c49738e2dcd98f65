package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;
    public final RewardDialog owner;

    /**
     * The DismissAfterAction is kept as its kotlin.jvm.functions.Function0 type. The callback runs before the dismiss, so
     * the dialog is still open during it.
     */
    public DialogDismissClickListener(kotlin.jvm.functions.Function0 callback0, RewardDialog ownerDialog) {
        callback = callback0;
        owner = ownerDialog;
    }

    // Runs the optional callback, then dismisses the owner's dialog.
    @Override
    public final void onClick(View v) {
        BaseDialog2 self = owner;
        kotlin.jvm.functions.Function0 action = callback;
        if (action != null) {
            action.invoke();
        }
        Dialog dialog = self.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
