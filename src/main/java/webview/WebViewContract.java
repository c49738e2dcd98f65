/*
 * Sends the given bytes to a URL as a POST through the wrapper's WebView, then clears the
 * wrapper's pendingCallback.
 */
package webview;

import kotlin.jvm.internal.Intrinsics;

public interface WebViewContract {
    public final static class PostUrlHelper {
        public static void postUrl(DraraTixWebView draraTixWebView, String value, byte[] bArr) {
            Intrinsics.checkNotNullParameter(value, "url");
            draraTixWebView.getWebView().postUrl(value, bArr);
            draraTixWebView.pendingCallback = null;
        }
    }
}
