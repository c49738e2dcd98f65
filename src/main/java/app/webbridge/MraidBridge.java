package app.webbridge;

import kotlin.collections.MapsKt;

import android.webkit.JavascriptInterface;

import java.util.Map;

import webview.o_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import webview.JsMessageHandler;
import webview.WebViewPresenterBase;

import kotlin.Pair;

/**
 * Forwards MRAID calls from page script to the target's c method, which must be an o_2; every
 * payload is a string or null.
 */
public final class MraidBridge {
    public final WebViewPresenterBase target;

    public MraidBridge(JsMessageHandler jsMessageHandler) {
        this.target = jsMessageHandler;
    }

    @JavascriptInterface
    public final void close() {
        ((o_2) this.target).c("close", null);
    }

    @JavascriptInterface
    public final void createCalendarEvent(String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ((o_2) this.target).c("createCalendarEvent", params);
    }

    @JavascriptInterface
    public final void open(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((o_2) this.target).c("open", url);
    }

    @JavascriptInterface
    public final void playVideo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((o_2) this.target).c("playVideo", url);
    }

    @JavascriptInterface
    public final void setOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        Intrinsics.checkNotNullParameter(forceOrientation, "forceOrientation");
        // Both values are sent as strings, the boolean as "true" or "false", and forceOrientation
        // is sent under the key forceOrientationChange, which the receiver must read.
        Map map = MapsKt.mapOf(new Pair[]{new Pair<>("allowOrientationChange", String.valueOf(allowOrientationChange)), new Pair<>("forceOrientationChange", forceOrientation)});
        ((o_2) this.target).c("setOrientationProperties", new JSONObject(map).toString());
    }

    @JavascriptInterface
    public final void storePicture(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ((o_2) this.target).c("storePicture", uri);
    }

    /**
     * The flag goes out as the string "true" or "false".
     */
    @JavascriptInterface
    public final void useCustomClose(boolean selected) {
        ((o_2) this.target).c("useCustomClose", String.valueOf(selected));
    }
}
