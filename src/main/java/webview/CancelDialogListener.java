/*
 * Cancels the pending JsResult when the Android dialog is cancelled instead of clicked, so the
 * page's script is not left waiting. It does not dismiss, because cancelling already closes the
 * dialog.
 */
package webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final JsResult jsResult;

    public CancelDialogListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        JsResult jsResult = this.jsResult;
        Intrinsics.checkNotNullParameter(jsResult, "$jsResult");
        jsResult.cancel();
    }
}
