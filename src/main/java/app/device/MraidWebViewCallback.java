package app.device;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The survey SDK copy's web view (of a session, in the overlay): it loads the survey page, which its
 * client reports, and runs the page's scripts.
 */
public class MraidWebViewCallback extends WebView implements WebViewTarget {
    public String currentUrl;
    public final Reporter reporter = new Reporter();
    public SurveySession session;

    public MraidWebViewCallback(Context context) {
        super(context);
        setWebViewClient(reporter);
    }

    public MraidWebViewCallback(Context context, SurveySession session) {
        this(context);
        this.session = session;
    }

    /** Runs a "javascript:" URL in the page. */
    public final void runScript(String script) {
        loadUrl(script);
    }

    /** The client that keeps the URL of the page being loaded. */
    public static final class Reporter extends WebViewClient {
        public String url;
    }
}
