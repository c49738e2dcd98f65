package webview;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.draratix.android.sdk.utility.DraraTixLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import app.media.NavigationResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.support.l_2;

import kotlinx.coroutines.BuildersKt;

/**
 * Forwards WebView callbacks to the presenter, mostly as coroutines launched on it, so callbacks
 * return without waiting.
 */
public final class HyprWebViewClient extends WebViewClient {
    public final ResponseReporter presenter;

    public HyprWebViewClient(DraraTixWebViewPresenter draraTixWebViewPresenter) {
        this.presenter = draraTixWebViewPresenter;
    }

    /**
     * Reports the full back/forward list in order from index 0, plus the current host, index, URL
     * and title.
     */
    public final void recordHistory(WebView webView) {
        WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
        l_2.e(copyBackForwardList, "view.copyBackForwardList()");
        ArrayList<String> arrayList = new ArrayList<>();
        int size = copyBackForwardList.getSize();
        // An empty history skips the loop and sends an empty URL list.
        if (size > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                String url = copyBackForwardList.getItemAtIndex(i).getUrl();
                l_2.e(url, "backForwardList.getItemAtIndex(index).url");
                arrayList.add(url);
                if (i2 >= size) {
                    break;
                }
                i = i2;
            }
        }
        String str = null;
        try {
            str = new URL(webView.getUrl()).getHost();
        } catch (MalformedURLException unused) {
            str = webView.getUrl();
        }
        ResponseReporter responseReporter = this.presenter;
        boolean canGoBack = webView.canGoBack();
        boolean canGoForward = webView.canGoForward();
        int currentIndex = copyBackForwardList.getCurrentIndex();
        WebHistoryItem currentItem = copyBackForwardList.getCurrentItem();
        // The current item can be null, so currentUrl may be null.
        String currentUrl = currentItem == null ? null : currentItem.getUrl();
        String title = webView.getTitle();
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) responseReporter;
        BuildersKt.c(draraTixWebViewPresenter, null, null, new HistoryChangedCoroutine(draraTixWebViewPresenter, canGoBack, canGoForward, currentIndex, currentUrl, str, title, arrayList, null), 3);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        l_2.f(webView, "view");
        l_2.f(str, "url");
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) this.presenter;
        // The page event is launched before history is recorded; the same holds in onPageStarted.
        BuildersKt.c(draraTixWebViewPresenter, null, null, new PageFinishedCoroutine(draraTixWebViewPresenter, str, null), 3);
        recordHistory(webView);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        l_2.f(webView, "view");
        l_2.f(str, "url");
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) this.presenter;
        BuildersKt.c(draraTixWebViewPresenter, null, null, new PageStartedCoroutine(draraTixWebViewPresenter, str, null), 3);
        recordHistory(webView);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        DraraTixLog.d(l_2.k(webView == null ? null : Integer.valueOf(webView.hashCode()), "onRenderProcessGone for "));
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) this.presenter;
        DraraTixLog.e("onRenderProcessGone - The webview has reported a crash");
        BuildersKt.c(draraTixWebViewPresenter, null, null, new RenderProcessGoneCoroutine(draraTixWebViewPresenter, null), 3);
        WebViewContract webViewContract = draraTixWebViewPresenter.view;
        if (webViewContract != null) {
            DraraTixWebView draraTixWebView = (DraraTixWebView) webViewContract;
            DraraTixLog.d(l_2.k(Integer.valueOf(draraTixWebView.webView.hashCode()), "Removing webview {"));
            draraTixWebView.removeAllViews();
        }
        return true;
    }

    @Override
    @RequiresApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        l_2.f(webView, "view");
        l_2.f(webResourceRequest, "request");
        ResponseReporter responseReporter = this.presenter;
        String uri = webResourceRequest.getUrl().toString();
        l_2.e(uri, "request.url.toString()");
        String scheme = webResourceRequest.getUrl().getScheme();
        boolean isForMainFrame = webResourceRequest.isForMainFrame();
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) responseReporter;
        BuildersKt.c(draraTixWebViewPresenter, null, null, new InterceptRequestCoroutine(draraTixWebViewPresenter, uri, isForMainFrame, scheme, null), 3);
        // Returning null lets WebView load the request itself; the presenter is only notified.
        return null;
    }

    @Override
    @RequiresApi(21)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        l_2.f(webView, "view");
        l_2.f(webResourceRequest, "request");
        ResponseReporter responseReporter = this.presenter;
        String uri = webResourceRequest.getUrl().toString();
        l_2.e(uri, "request.url.toString()");
        boolean z;
        NavigationResult resolveUrlFlag = ((DraraTixWebViewPresenter) responseReporter).resourceLoader.resolveUrlFlag(uri, webResourceRequest.isForMainFrame());
        if (l_2.a(resolveUrlFlag, NavigationResult.NavigationAllowed.INSTANCE)) {
            z = false;
        } else {
            if (!l_2.a(resolveUrlFlag, NavigationResult.NavigationBlocked.INSTANCE) && !l_2.a(resolveUrlFlag, NavigationResult.OpenOutsideApplication.INSTANCE)) {
                if (!(resolveUrlFlag instanceof NavigationResult.NavigationRedirected)) {
                    throw new NoWhenBranchMatchedException();
                }
                String str = ((NavigationResult.NavigationRedirected) resolveUrlFlag).url;
                WebViewContract webViewContract = ((DraraTixWebViewPresenter) responseReporter).view;
                if (webViewContract != null) {
                    ((DraraTixWebView) webViewContract).loadUrl(str, null);
                }
            }
            z = true;
        }
        return z;
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        l_2.f(webView, "view");
        l_2.f(str, "description");
        l_2.f(str2, "failingUrl");
        ((DraraTixWebViewPresenter) this.presenter).onReceivedError(str, String.valueOf(i), str2);
    }

    @Override
    @RequiresApi(23)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        l_2.f(webView, "view");
        l_2.f(webResourceRequest, "request");
        l_2.f(webResourceError, "error");
        ((DraraTixWebViewPresenter) this.presenter).onReceivedError(webResourceError.getDescription().toString(), String.valueOf(webResourceError.getErrorCode()), String.valueOf(webView.getUrl()));
    }
}
