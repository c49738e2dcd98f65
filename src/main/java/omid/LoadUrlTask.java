package omid;

import android.webkit.WebView;

/**
 * Loads a URL in a {@link WebView}; posted to the WebView's Handler so that it runs on that handler's thread.
 */
public final class LoadUrlTask implements Runnable {

    public final WebView webView;
    public final String url;

    public LoadUrlTask(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        // WebView expects calls on its own thread, which is why this task is posted instead of
        // called directly.
        webView.loadUrl(url);
    }
}
