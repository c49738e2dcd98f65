/*
 * Click handler that dismisses the dialog held in a shared DialogHolder and then runs an optional
 * callback. The callback therefore sees the dialog already dismissed.
 */
package app.device;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements View.OnClickListener {
    public final DialogHolder holder;
    public final Function0 onDismiss;

    @Override
    public final void onClick(View view) {
        DialogHolder dialogHolder = this.holder;
        Function0 callback0 = this.onDismiss;
        Dialog dialog = dialogHolder.dialog;
        if (dialog == null) {
            dialog = null;
        }
        dialog.dismiss();
        // The callback may be null, and in that case a click only dismisses the dialog.
        if (callback0 != null) {
            callback0.invoke();
        }
    }

    public DialogDismissListener(DialogHolder holder, Function0 offerUpdateAction) {
        this.holder = holder;
        this.onDismiss = offerUpdateAction;
    }
}
