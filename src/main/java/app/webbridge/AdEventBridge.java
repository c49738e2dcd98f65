/*
 * Exposes JavaScript-callable methods to a WebView page. Each method uses its own name as the
 * event string, so the handler dispatches on that name, and string arguments pass through without
 * parsing.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;


import kotlin.jvm.internal.Intrinsics;

import webview.JsMessageHandler;

/**
 * Forwards each JavaScript event to the target's onJsMessage as an event name plus a string payload,
 * or null for events without data.
 */
public final class AdEventBridge {
    /**
     * Receives every event; WebView calls JavaScript interface methods on a background thread, not
     * the main thread, so the handler must accept calls from there.
     */
    public final JsMessageHandler target;

    public AdEventBridge(JsMessageHandler jsMessageHandler) {
        this.target = jsMessageHandler;
    }

    @JavascriptInterface
    public void adDidComplete() {
        this.target.onJsMessage("adDidComplete", null);
    }

    @JavascriptInterface
    public void closeAd() {
        this.target.onJsMessage("closeAd", null);
    }

    @JavascriptInterface
    public void endOMSession() {
        this.target.onJsMessage("endOMSession", null);
    }

    @JavascriptInterface
    public void pageReady() {
        this.target.onJsMessage("pageReady", null);
    }

    @JavascriptInterface
    public void payoutComplete() {
        this.target.onJsMessage("payoutComplete", null);
    }

    @JavascriptInterface
    public void abort(String context) {
        // A null string from script fails this Kotlin check with an exception before the handler
        // is reached.
        Intrinsics.checkNotNullParameter(context, "context");
        this.target.onJsMessage("abort", context);
    }

    @JavascriptInterface
    public void presentDialog(String presentDialogJsonString) {
        Intrinsics.checkNotNullParameter(presentDialogJsonString, "presentDialogJsonString");
        // The JSON text is forwarded unparsed; parsing is left to the handler.
        this.target.onJsMessage("presentDialog", presentDialogJsonString);
    }

    @JavascriptInterface
    public void setClosable(boolean closable) {
        // The boolean arrives at the handler as the text "true" or "false".
        this.target.onJsMessage("setClosable", String.valueOf(closable));
    }

    @JavascriptInterface
    public void setRecoveryPostParameters(String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.target.onJsMessage("setRecoveryPostParameters", params);
    }

    @JavascriptInterface
    public void setTrampoline(String trampoline) {
        Intrinsics.checkNotNullParameter(trampoline, "trampoline");
        this.target.onJsMessage("setTrampoline", trampoline);
    }

    @JavascriptInterface
    public void startOMSession(String sessionData) {
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        this.target.onJsMessage("startOMSession", sessionData);
    }

    @JavascriptInterface
    public void startWebtraffic(String webTrafficJsonString) {
        Intrinsics.checkNotNullParameter(webTrafficJsonString, "webTrafficJsonString");
        // Like presentDialog, the JSON payload is passed on as raw text.
        this.target.onJsMessage("startWebtraffic", webTrafficJsonString);
    }
}
