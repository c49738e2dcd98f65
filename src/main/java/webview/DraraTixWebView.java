/*
 * Wraps one WebView in a FrameLayout that it fills, and connects that WebView to a
 * DraraTixWebViewPresenter. attachPresenter builds the presenter from the global controller's
 * overlay registry, points the WebView's page, chrome and download callbacks at it, and registers
 * two JavaScript bridges; loadUrl registers the bridges again before each load. Size changes and
 * window attach or detach are forwarded to the presenter: size as a coroutine launched on it,
 * attach state as named events. destroy takes things down in order: presenter cleanup, client
 * reset, a blank page, then WebView.destroy, after which the WebView must not be used again.
 */
package webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.draratix.android.sdk.utility.DraraTixLog;

import app.delegate.Constants;
import app.delegate.DraraTixController2;
import app.events3.DefaultFilterEventCollector;
import app.media.DefaultUrlFilter;
import app.media.WebUtilsKt;
import app.presentation.AdViewModelRegistry;
import app.presentation.BoundViewModel;
import app.presentation.OverlayController;
import app.sprite.BridgeUtils;
import app.webbridge.AdEventBridge;
import app.webbridge.MraidBridge;
import jsengine.JsEngine;
import publisher.BannerEventPublisher;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

@SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
public final class DraraTixWebView extends FrameLayout implements WebViewContract {
    // Flags value that keeps the WebView passed to the constructor; any value with bit 0x10 set
    // swaps it for a new one.
    public static final int NO_FLAGS = 0;
    public Activity containingActivity;
    // currentUrl and progress are read once in the constructor and never updated, so their getters
    // report the WebView's state at construction time.
    public final String currentUrl;
    public final int progress;
    // Stays null until attachPresenter finds an overlay controller, and is null again after
    // destroy. Every method here that uses it checks for null first.
    public DraraTixWebViewPresenter presenter;
    public boolean pageReady;
    // Cleared to null by WebViewContract.PostUrlHelper.postUrl after each post.
    public kotlin.jvm.functions.Function0<kotlin.Unit> pendingCallback;
    public final WebView webView;

    public final WebView getWebView() {
        return this.webView;
    }

    public Activity getContainingActivity() {
        Activity activity = this.containingActivity;
        return activity;
    }

    public String getCurrentUrl() {
        return this.currentUrl;
    }

    public boolean getPageReady() {
        return this.pageReady;
    }

    public int getProgress() {
        return this.progress;
    }

    // Both getters read the controller from the global Constants.defaultConfig and return null
    // when none is set, so callers must handle null.
    private final OverlayController getOverlayController() {
        DraraTixController2 draraTixController = Constants.defaultConfig.controller;
        return draraTixController != null ? draraTixController.applicationModule.getOverlayController() : null;
    }

    private final CoroutineScope getScope() {
        DraraTixController2 draraTixController = Constants.defaultConfig.controller;
        return draraTixController != null ? draraTixController.applicationModule.getCoroutineScope() : null;
    }

    public final void attachPresenter(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "placementName");
        Intrinsics.checkNotNullParameter(str2, "parentViewModelIdentifier");
        // The user agent is overridden only for a non-null str3 that StringsKt.isBlank rejects; otherwise the
        // WebView keeps its current one.
        if (str3 != null && !kotlin.text.StringsKt.isBlank(str3)) {
            getWebView().getSettings().setUserAgentString(str3);
        }
        // Without an overlay controller, no presenter is built and the WebView keeps its current
        // clients; addJsInterfaces below then registers nothing.
        OverlayController overlayController = getOverlayController();
        if (overlayController != null) {
            // The cast assumes the overlay controller is an AdViewModelRegistry. Its event bus
            // supplies the event flow for this placement, which the presenter and the filter event
            // collector share.
            AdViewModelRegistry adViewModelRegistry = (AdViewModelRegistry) overlayController;
            SharedFlow<MraidWebViewCallback> eventFlow = adViewModelRegistry.eventBus.dataEvents(str);
            JsEngine jsEngine = adViewModelRegistry.jsEngine;
            Intrinsics.checkNotNullParameter(jsEngine, "jsEngine");
            // The bound view model carries the script that binds this WebView to the placement and
            // parent view model, plus a destroy function name. The URL filter and the banner event
            // publisher share it along with the registry's coroutine scope.
            BoundViewModel boundViewModel = new BoundViewModel(jsEngine, 1, BridgeUtils.INSTANCE.buildBindWebViewScript(
                    str, str2, (String) null), "HYPRPresentationController.destroyWebView");
            jsEngine = adViewModelRegistry.jsEngine;
            CoroutineScope coroutineScope = adViewModelRegistry.coroutineScope;
            DraraTixWebViewPresenter draraTixWebViewPresenter = new DraraTixWebViewPresenter(this, str, str2, eventFlow, jsEngine, coroutineScope, boundViewModel, new DefaultUrlFilter(boundViewModel, coroutineScope), new BannerEventPublisher(boundViewModel, coroutineScope), new DefaultFilterEventCollector<>(eventFlow, coroutineScope));
            DraraTixLog.d("Updating webview with chrome, client, download, js listeners");
            // The clients and download listener are set before this.presenter is stored.
            // addJsInterfaces runs only after that store, because it reads the field.
            getWebView().setWebViewClient(new HyprWebViewClient(draraTixWebViewPresenter));
            getWebView().setWebChromeClient(new PresenterChromeClient(draraTixWebViewPresenter));
            getWebView().setDownloadListener(draraTixWebViewPresenter);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            this.presenter = draraTixWebViewPresenter;
        }
        addJsInterfaces();
    }

    public final void destroy() {
        DraraTixWebViewPresenter draraTixWebViewPresenter = this.presenter;
        if (draraTixWebViewPresenter != null) {
            draraTixWebViewPresenter.cleanup();
        }
        // With presenter null, later size and window attach callbacks become no-ops.
        this.presenter = null;
        setContainingActivity(null);
        removeJsInterfaces();
        this.webView.setWebChromeClient(null);
        // A plain WebViewClient replaces the presenter's client, so the about:blank load below
        // reports nothing to the presenter that was just cleaned up.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.loadUrl("about:blank");
        this.webView.destroy();
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        DraraTixWebViewPresenter draraTixWebViewPresenter = this.presenter;
        if (draraTixWebViewPresenter != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Width (i) and height (i2) are converted from pixels to dp through the view's
            // context. SizeChangedAction takes the height before the width.
            float pxToDp = WebUtilsKt.pxToDp(i, context);
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            float heightDp = WebUtilsKt.pxToDp(i2, viewContext);
            // The update runs as a coroutine in the presenter's scope, so onSizeChanged returns
            // without waiting for it.
            BuildersKt.launch(draraTixWebViewPresenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new SizeChangedAction(draraTixWebViewPresenter, heightDp, pxToDp).run((kotlin.coroutines.Continuation) c));
        }
    }

    public final void removeJsInterfaces() {
        DraraTixLog.d("Removing JS Interfaces");
        if (this.presenter == null) {
            return;
        }
        getWebView().removeJavascriptInterface("AndroidOfferViewerJavascriptInterface");
        getWebView().removeJavascriptInterface("mraidJSInterface");
    }

    public final void loadUrl(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "url");
        // Objects added with addJavascriptInterface appear in JavaScript only after the next page
        // load, so the bridges are registered here, just before loading.
        addJsInterfaces();
        DraraTixLog.d("loadUrl(" + str + ") with userAgent = " + str2);
        if (str2 != null && !kotlin.text.StringsKt.isBlank(str2)) {
            getWebView().getSettings().setUserAgentString(str2);
        }
        this.webView.loadUrl(str);
    }

    @SuppressLint({"AddJavascriptInterface"})
    public final void addJsInterfaces() {
        DraraTixLog.d("Attaching JS Interfaces");
        DraraTixWebViewPresenter draraTixWebViewPresenter = this.presenter;
        if (draraTixWebViewPresenter != null) {
            // These two names must match the ones removeJsInterfaces removes. Each bridge gets the
            // presenter so it can route page calls to it.
            getWebView().addJavascriptInterface(new AdEventBridge(draraTixWebViewPresenter), "AndroidOfferViewerJavascriptInterface");
            getWebView().addJavascriptInterface(new MraidBridge(draraTixWebViewPresenter), "mraidJSInterface");
        }
    }

    @Override
    public void onAttachedToWindow() {
        DraraTixWebViewPresenter draraTixWebViewPresenter = this.presenter;
        DraraTixLog.d(Intrinsics.stringPlus("onAttachedToWindow ", draraTixWebViewPresenter == null ? null : draraTixWebViewPresenter.getViewModelId()));
        // Attach is reported to the presenter before super.onAttachedToWindow runs.
        // onDetachedFromWindow below reports only after super returns.
        DraraTixWebViewPresenter presenterToNotify = this.presenter;
        if (presenterToNotify != null) {
            presenterToNotify.dispatchEvent("onAttachedToWindow");
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        DraraTixWebViewPresenter draraTixWebViewPresenter = this.presenter;
        DraraTixLog.d(Intrinsics.stringPlus("onDetachedFromWindow ", draraTixWebViewPresenter == null ? null : draraTixWebViewPresenter.getViewModelId()));
        super.onDetachedFromWindow();
        DraraTixWebViewPresenter presenterToNotify = this.presenter;
        if (presenterToNotify != null) {
            presenterToNotify.dispatchEvent("onDetachedFromWindow");
        }
    }

    public void setContainingActivity(Activity activity) {
        this.containingActivity = activity;
    }

    public DraraTixWebView(Context context, WebView webView, int i) {
        super(context, null, 0);
        // Flag 0x10 replaces the given WebView with a newly created one.
        if ((i & 16) != 0) {
            webView = WebViewFactory.createWebView(context);
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = webView;
        this.currentUrl = webView.getUrl();
        this.progress = webView.getProgress();
        // The WebView fills the layout in both directions (-1 is MATCH_PARENT) and is the only
        // child added here.
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(webView);
    }
}
