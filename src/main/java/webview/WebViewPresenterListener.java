package webview;

import android.webkit.DownloadListener;

import app.banner.BannerListener;

/**
 * Combined role of the presenter: banner listener, response reporter, download listener and banner
 * event source.
 */
public interface WebViewPresenterListener extends BannerListener<WebViewContract>, ResponseReporter, DownloadListener, BannerEvent {}
