/*
 * Runnable that loads an HTML string into a WebView as UTF-8 text/html, with the activity's "url"
 * intent extra as base URL, so relative links and resources in the HTML resolve against that page.
 */
package app.norbero;

import android.app.Activity;
import android.webkit.WebView;

import com.makeopinion.cpxresearchlib.views.NorbeRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadDataRunnable implements Runnable {
    public final WebView webView;
    public final NorbeRoActivity activity;
    public final String html;

    public LoadDataRunnable(WebView webView, NorbeRoActivity norbeRoActivity, String html) {
        this.webView = webView;
        this.activity = norbeRoActivity;
        this.html = html;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        Activity activity = this.activity;
        String html = this.html;
        Intrinsics.checkNotNullParameter(webView, "$webView");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(html, "$it");
        // If the extra is absent, the base URL is null; the history URL passed is null.
        webView.loadDataWithBaseURL(activity.getIntent().getStringExtra("url"), html, "text/html", "UTF-8", null);
    }
}
