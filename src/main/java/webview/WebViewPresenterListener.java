package webview;

import android.webkit.DownloadListener;

import app.banner.PresenterView;

/**
 * Combined role of the presenter: the view's presenter, response reporter and download listener.
 */
public interface WebViewPresenterListener extends PresenterView<WebViewContract>, ResponseReporter, DownloadListener {}
