package unnamed;

import com.ayetstudios.publishersdk.messages.OfferwallResponse;

/**
 * Receives the loader's result: it always hides the spinner, and on success it replaces the
 * layout's contents with a new web view, stored on the activity so onBackPressed can reach its
 * bridge. On failure the gray layout stays empty.
 */
public final class OfferwallCallback implements OfferwallListener {
    public final OfferwallActivity activity;

    public OfferwallCallback(OfferwallActivity ayetOfferwallActivity) {
        this.activity = ayetOfferwallActivity;
    }

    @Override
    public final void onOfferwallLoaded(boolean loaded, OfferwallResponse ayetOfferwallResponse) {
        Boolean.toString(loaded);
        this.activity.hideLoading();
        if (loaded) {
            this.activity.layout.removeAllViews();
            OfferwallWebView offerwallWebView = new OfferwallWebView(this.activity, ayetOfferwallResponse, activity);
            this.activity.webView = offerwallWebView;
            this.activity.layout.addView(offerwallWebView);
        }
    }
}
