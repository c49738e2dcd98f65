package webview;

import app.banner.BannerContract;

import kotlin.support.l_2;

public interface WebViewContract extends BannerContract, Lifecycle {
    public final static class PostUrlHelper {
        /**
         * Posts bArr as the body to url in the wrapped WebView, then clears the view's
         * pendingCallback.
         */
        public static void postUrl(DraraTixWebView draraTixWebView, String value, byte[] bArr) {
            l_2.f(value, "url");
            draraTixWebView.getWebView().postUrl(value, bArr);
            draraTixWebView.pendingCallback = null;
        }
    }
}
