/*
 * Dialog button listener that finishes the held NorbeRoActivity; it ignores the dialog and which
 * button was pressed, so it finishes for whatever button it is attached to.
 */
package app.norbero;

import android.app.Activity;
import android.content.DialogInterface;

import com.makeopinion.cpxresearchlib.views.NorbeRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final NorbeRoActivity activity;

    public FinishOnClickListener(NorbeRoActivity norbeRoActivity) {
        this.activity = norbeRoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        WebViewActivityCompanion companion = NorbeRoActivity.companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
