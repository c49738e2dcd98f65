/*
 * One listener class serves two unrelated targets, chosen by the kind field; kind and target are
 * fixed at construction.
 */
package app.norbero;

import android.view.View;
import android.webkit.WebView;

import com.makeopinion.cpxresearchlib.views.NorbeRoActivity;
import com.fenrinix.data.attributes.view.TaskAvailableFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 reloads a NorbeRoActivity target, and any other kind forwards to
 * TaskAvailableFragment.onCancelClick. The target must match its kind or the cast throws.
 */
public final class ReloadOrTaskClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReloadOrTaskClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NorbeRoActivity activity = (NorbeRoActivity) this.target;
                WebViewActivityCompanion companion = NorbeRoActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The reload goes back to the URL the activity was started with, read again on
                // each click, not to whatever page the web view now shows.
                String stringExtra = activity.getIntent().getStringExtra("url");
                // A missing url extra or an unset web view makes the click do nothing.
                if (stringExtra != null) {
                    WebView webView = activity.webView;
                    if (webView != null) {
                        webView.loadUrl(stringExtra);
                    }
                }
                return;
            default:
                TaskAvailableFragment.onCancelClick((TaskAvailableFragment) this.target, view);
                return;
        }
    }
}
