/*
 * Handles the close control of a NorbeRoActivity. With closable false, or with none of the four
 * exit texts set, it finishes the activity at once; otherwise it shows a confirmation dialog built
 * from those texts.
 */
package app.norbero;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.makeopinion.cpxresearchlib.views.NorbeRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitConfirmListener implements View.OnClickListener {
    public final boolean closable;
    public final NorbeRoActivity activity;

    public ExitConfirmListener(boolean closable, NorbeRoActivity norbeRoActivity) {
        this.closable = closable;
        this.activity = norbeRoActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean closable = this.closable;
        NorbeRoActivity norbeRoActivity = this.activity;
        WebViewActivityCompanion companion = NorbeRoActivity.companion;
        Intrinsics.checkNotNullParameter(norbeRoActivity, "this$0");
        if (!closable) {
            norbeRoActivity.finish();
            return;
        }
        // One non-null text is enough to get the dialog; the others may stay null, and a null
        // button text leaves that button off the dialog.
        if (norbeRoActivity.exitTitle == null && norbeRoActivity.exitMessage == null && norbeRoActivity.exitPositiveText == null && norbeRoActivity.exitNegativeText == null) {
            norbeRoActivity.finish();
            return;
        }
        // Ask for confirmation before closing when dialog texts are configured
        AlertDialog.Builder builder = new AlertDialog.Builder(norbeRoActivity).setMessage(norbeRoActivity.exitMessage).setTitle(norbeRoActivity.exitTitle);
        // Only the positive button finishes the activity; the negative button has no listener, so
        // it just dismisses the dialog and the activity stays open.
        FinishOnClickListener onClickListener = new FinishOnClickListener(norbeRoActivity);
        String positiveText = norbeRoActivity.exitPositiveText;
        AlertDialog.Builder builderPositive = builder.setPositiveButton(positiveText, onClickListener);
        String negativeText = norbeRoActivity.exitNegativeText;
        AlertDialog.Builder builderNegative = builderPositive.setNegativeButton(negativeText, (DialogInterface.OnClickListener) null);
        Dialog dialog = builderNegative == null ? null : builderNegative.create();
        if (dialog == null) {
            return;
        }
        dialog.show();
    }
}
