/*
 * Answers a JavaScript dialog negatively when its button is pressed. The click dismisses the
 * Android dialog and then cancels the pending JsResult, which lets the page's script continue.
 */
package webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public CancelClickListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult = this.jsResult;
        Intrinsics.checkNotNullParameter(jsResult, "$jsResult");
        dialogInterface.dismiss();
        jsResult.cancel();
    }
}
