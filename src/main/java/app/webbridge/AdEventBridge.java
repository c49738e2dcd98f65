package app.webbridge;

import android.webkit.JavascriptInterface;

import webview.o_2;

import kotlin.jvm.internal.Intrinsics;

import webview.JsMessageHandler;
import webview.WebViewPresenterBase;

/**
 * Forwards each JavaScript event to the target's c method as an event name plus a string payload,
 * or null for events without data.
 */
public final class AdEventBridge {
    public final WebViewPresenterBase target;

    /**
     * Every call casts target to o_2, so the handler passed in must also be an o_2, or each event
     * throws ClassCastException.
     */
    public AdEventBridge(JsMessageHandler jsMessageHandler) {
        this.target = jsMessageHandler;
    }

    @JavascriptInterface
    public void adDidComplete() {
        ((o_2) this.target).c("adDidComplete", null);
    }

    @JavascriptInterface
    public void closeAd() {
        ((o_2) this.target).c("closeAd", null);
    }

    @JavascriptInterface
    public void endOMSession() {
        ((o_2) this.target).c("endOMSession", null);
    }

    @JavascriptInterface
    public void pageReady() {
        ((o_2) this.target).c("pageReady", null);
    }

    @JavascriptInterface
    public void payoutComplete() {
        ((o_2) this.target).c("payoutComplete", null);
    }

    @JavascriptInterface
    public void abort(String context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ((o_2) this.target).c("abort", context);
    }

    @JavascriptInterface
    public void presentDialog(String presentDialogJsonString) {
        Intrinsics.checkNotNullParameter(presentDialogJsonString, "presentDialogJsonString");
        ((o_2) this.target).c("presentDialog", presentDialogJsonString);
    }

    /**
     * The flag goes out as the string "true" or "false", not as a boolean.
     */
    @JavascriptInterface
    public void setClosable(boolean closable) {
        ((o_2) this.target).c("setClosable", String.valueOf(closable));
    }

    @JavascriptInterface
    public void setRecoveryPostParameters(String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ((o_2) this.target).c("setRecoveryPostParameters", params);
    }

    @JavascriptInterface
    public void setTrampoline(String trampoline) {
        Intrinsics.checkNotNullParameter(trampoline, "trampoline");
        ((o_2) this.target).c("setTrampoline", trampoline);
    }

    @JavascriptInterface
    public void startOMSession(String sessionData) {
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        ((o_2) this.target).c("startOMSession", sessionData);
    }

    @JavascriptInterface
    public void startWebtraffic(String webTrafficJsonString) {
        Intrinsics.checkNotNullParameter(webTrafficJsonString, "webTrafficJsonString");
        ((o_2) this.target).c("startWebtraffic", webTrafficJsonString);
    }
}
