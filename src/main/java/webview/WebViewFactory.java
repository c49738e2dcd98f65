/*
 * Builds the WebView that DraraTixWebView uses when bit 0x10 is set in its flags. The view gets
 * the draratix_webview id, has JavaScript turned on, allows mixed content in compatibility mode
 * (value 2), and accepts third-party cookies.
 */
package webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.applovin.mediation.adapters.hyprmx.R;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFactory {

    @SuppressLint({"SetJavaScriptEnabled"})
    public static final WebView createWebView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WebView webView = new WebView(context);
        webView.setId(R.id.draratix_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(2);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        return webView;
    }
}
