package app.activity.continuations;

import android.app.Dialog;
import android.content.DialogInterface;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;

import kotlinx.coroutines.BuildersKt;

/**
 * Dialog click handler that closes the controller's dialog if it is still up, then runs the network error
 * dialog's close on the controller as a coroutine scope.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final DraraTixBaseViewController controller;

    public DialogClickListener(DraraTixBaseViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean isShowing;
        DraraTixBaseViewController controller = this.controller;
        Dialog dialog = controller.getDialog();
        // A null or already hidden dialog skips the dismiss, but the launch below runs in every
        // case.
        if (dialog == null || !dialog.isShowing()) {
            isShowing = false;
        } else {
            isShowing = true;
        }
        if (isShowing) {
            dialogInterface.dismiss();
        }
        BuildersKt.launch(controller, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> NetworkErrorDialogCoroutineKt.networkErrorDialogCoroutine(controller, continuation));
    }
}
