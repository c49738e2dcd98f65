/*
 * Turns WebView navigation callbacks into work for the presenter. Page start and finish,
 * render-process crashes and every resource request each launch a coroutine on the presenter, and
 * after page start and finish a snapshot of the back/forward history is sent as well. Navigation
 * decisions are made synchronously by the presenter's urlNavigationAttempt. Both forms of the
 * error callback are turned into one presenter call that takes description, code and URL as
 * strings. The presenter field is typed as ResponseReporter, but every use casts it to
 * DraraTixWebViewPresenter, which the constructor requires.
 */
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
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class HyprWebViewClient extends WebViewClient {
    public final ResponseReporter presenter;

    public HyprWebViewClient(DraraTixWebViewPresenter draraTixWebViewPresenter) {
        this.presenter = draraTixWebViewPresenter;
    }

    /**
     * Works on a copy of the back/forward list and collects every entry's URL in order; the list
     * is empty when the history is empty. It then launches HistoryChangedCoroutine with the
     * navigation flags, the current index and URL, the host, the title and that list.
     */
    public final void recordHistory(WebView webView) {
        WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
        Intrinsics.checkNotNullExpressionValue(copyBackForwardList, "view.copyBackForwardList()");
        ArrayList<String> arrayList = new ArrayList<>();
        int size = copyBackForwardList.getSize();
        if (size > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                String url = copyBackForwardList.getItemAtIndex(i).getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "backForwardList.getItemAtIndex(index).url");
                arrayList.add(url);
                if (i2 >= size) {
                    break;
                }
                i = i2;
            }
        }
        // The host is parsed from the current URL. A string with a scheme that java.net.URL cannot
        // handle is sent whole instead.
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
        // currentItem can be null when the history is empty, which gives a null current URL.
        String currentUrl = currentItem == null ? null : currentItem.getUrl();
        String title = webView.getTitle();
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) responseReporter;
        // host is copied into an effectively final local so the lambda can capture it.
        String host = str;
        BuildersKt.launch(draraTixWebViewPresenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new HistoryChangedCoroutine(draraTixWebViewPresenter, canGoBack, canGoForward, currentIndex, currentUrl, host, title, arrayList).run((kotlin.coroutines.Continuation) c));
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) this.presenter;
        // The page event coroutine is launched first, then the history is read synchronously on
        // the callback thread.
        BuildersKt.launch(draraTixWebViewPresenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new PageFinishedCoroutine(draraTixWebViewPresenter, str).run((kotlin.coroutines.Continuation) c));
        recordHistory(webView);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) this.presenter;
        BuildersKt.launch(draraTixWebViewPresenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new PageStartedAction(draraTixWebViewPresenter, str).run((kotlin.coroutines.Continuation) c));
        recordHistory(webView);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        DraraTixLog.d(Intrinsics.stringPlus("onRenderProcessGone for ", webView == null ? null : Integer.valueOf(webView.hashCode())));
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) this.presenter;
        DraraTixLog.e("onRenderProcessGone - The webview has reported a crash");
        BuildersKt.launch(draraTixWebViewPresenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new RenderProcessGoneAction(draraTixWebViewPresenter).run((kotlin.coroutines.Continuation) c));
        WebViewContract webViewContract = draraTixWebViewPresenter.getView();
        if (webViewContract != null) {
            DraraTixWebView draraTixWebView = (DraraTixWebView) webViewContract;
            DraraTixLog.d(Intrinsics.stringPlus("Removing webview {", Integer.valueOf(draraTixWebView.webView.hashCode())));
            // Removing all child views detaches the dead WebView from the wrapper; it is not
            // destroyed here.
            draraTixWebView.removeAllViews();
        }
        return true;
    }

    @Override
    @RequiresApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        ResponseReporter responseReporter = this.presenter;
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
        // getScheme can return null for a URI that has no scheme, and it is passed on unchanged.
        String scheme = webResourceRequest.getUrl().getScheme();
        boolean isForMainFrame = webResourceRequest.isForMainFrame();
        DraraTixWebViewPresenter draraTixWebViewPresenter = (DraraTixWebViewPresenter) responseReporter;
        BuildersKt.launch(draraTixWebViewPresenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InterceptRequestCoroutine(draraTixWebViewPresenter, uri, isForMainFrame, scheme, null));
        return null;
    }

    @Override
    @RequiresApi(21)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        ResponseReporter responseReporter = this.presenter;
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
        boolean z;
        NavigationResult resolveUrlFlag = ((DraraTixWebViewPresenter) responseReporter).urlNavigationAttempt(uri, webResourceRequest.isForMainFrame());
        if (Intrinsics.areEqual(resolveUrlFlag, NavigationResult.NavigationAllowed.INSTANCE)) {
            z = false;
        } else {
            if (!Intrinsics.areEqual(resolveUrlFlag, NavigationResult.NavigationBlocked.INSTANCE) && !Intrinsics.areEqual(resolveUrlFlag, NavigationResult.OpenOutsideApplication.INSTANCE)) {
                if (!(resolveUrlFlag instanceof NavigationResult.NavigationRedirected)) {
                    throw new NoWhenBranchMatchedException();
                }
                String str = ((NavigationResult.NavigationRedirected) resolveUrlFlag).url;
                WebViewContract webViewContract = ((DraraTixWebViewPresenter) responseReporter).getView();
                // If the presenter has no view, the redirect is dropped, yet the original load is
                // still cancelled.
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
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "description");
        Intrinsics.checkNotNullParameter(str2, "failingUrl");
        ((DraraTixWebViewPresenter) this.presenter).onReceivedError(str, String.valueOf(i), str2);
    }

    @Override
    @RequiresApi(23)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        ((DraraTixWebViewPresenter) this.presenter).onReceivedError(webResourceError.getDescription().toString(), String.valueOf(webResourceError.getErrorCode()), String.valueOf(webResourceRequest.getUrl()));
    }
}
