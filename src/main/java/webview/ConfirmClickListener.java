/*
 * Answers a JavaScript dialog positively when its button is pressed. The click dismisses the
 * Android dialog and then confirms the pending JsResult, so a confirm() call in the page returns
 * true.
 */
package webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public ConfirmClickListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult = this.jsResult;
        Intrinsics.checkNotNullParameter(jsResult, "$jsResult");
        dialogInterface.dismiss();
        jsResult.confirm();
    }
}
