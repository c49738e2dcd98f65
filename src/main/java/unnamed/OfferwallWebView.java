package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ayetstudios.publishersdk.messages.OfferwallResponse;

/**
 * Shows the offerwall's page. The page talks to the app through its bridge (script name
 * "AyetOfferwall"): it may take over the back key, and it may close the offerwall.
 */
public final class OfferwallWebView extends WebView {
    public final Bridge bridge;

    public OfferwallWebView(Context context, OfferwallResponse response, Activity activity) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        this.bridge = new Bridge(activity);
        addJavascriptInterface(this.bridge, "AyetOfferwall");
        loadUrl(response.url);
    }

    public static final class Bridge {
        public final Activity activity;
        public volatile boolean handlesBackButton = false;

        public Bridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void setHandlesBackButton(boolean handles) {
            this.handlesBackButton = handles;
        }

        @JavascriptInterface
        public void close() {
            this.activity.finish();
        }
    }
}
