package com.velvera.bird.ui.base;

import android.view.View;

import com.sysalin.adapters.OffersSearchAdapter;

import web.HostedWebView;
import web.WebViewLayout;

/**
 * The target must match the action. 0 needs a BaseActivity and 1 an OffersSearchAdapter. Any other
 * value needs a WebViewLayout, or the click throws ClassCastException.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ReloadClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseActivity.onNotificationButtonClick((BaseActivity) this.target, view);
                return;
            case 1:
                OffersSearchAdapter.a((OffersSearchAdapter) this.target, view);
                return;
            default:
                WebViewLayout layout = (WebViewLayout) this.target;
                int state = WebViewLayout.state;
                HostedWebView webView = layout.getWebView();
                if (webView != null) {
                    // Reloads the current page through a javascript: URL. With no web view, the
                    // click does nothing.
                    webView.load("javascript:window.location.reload(true)");
                    return;
                }
                return;
        }
    }
}
