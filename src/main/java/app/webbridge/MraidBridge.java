/*
 * Exposes MRAID-style calls such as open, playVideo and close to page script as named messages to
 * a JsMessageHandler. String arguments pass through unchanged, booleans become text, and the
 * orientation properties are packed into one JSON object.
 */
package app.webbridge;

import kotlin.collections.MapsKt;

import android.webkit.JavascriptInterface;

import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import webview.JsMessageHandler;

import kotlin.Pair;

/**
 * Forwards MRAID calls from page script to the target's onJsMessage; every
 * payload is a string or null.
 */
public final class MraidBridge {
    /**
     * Receives every MRAID message; calls come from WebView's JavaScript thread rather than the
     * main thread.
     */
    public final JsMessageHandler target;

    public MraidBridge(JsMessageHandler jsMessageHandler) {
        this.target = jsMessageHandler;
    }

    @JavascriptInterface
    public final void close() {
        this.target.onJsMessage("close", null);
    }

    @JavascriptInterface
    public final void createCalendarEvent(String params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.target.onJsMessage("createCalendarEvent", params);
    }

    @JavascriptInterface
    public final void open(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The URL string is forwarded as given, with no checks beyond the null check.
        this.target.onJsMessage("open", url);
    }

    @JavascriptInterface
    public final void playVideo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.target.onJsMessage("playVideo", url);
    }

    @JavascriptInterface
    public final void setOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        Intrinsics.checkNotNullParameter(forceOrientation, "forceOrientation");
        // Builds a two-key JSON object; e.g. true and "portrait" give allowOrientationChange
        // "true" and forceOrientationChange "portrait", so both values are strings.
        Map map = MapsKt.mapOf(new Pair[]{new Pair<>("allowOrientationChange", String.valueOf(allowOrientationChange)), new Pair<>("forceOrientationChange", forceOrientation)});
        this.target.onJsMessage("setOrientationProperties", new JSONObject(map).toString());
    }

    @JavascriptInterface
    public final void storePicture(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.target.onJsMessage("storePicture", uri);
    }

    @JavascriptInterface
    public final void useCustomClose(boolean selected) {
        // The boolean is sent as the text "true" or "false".
        this.target.onJsMessage("useCustomClose", String.valueOf(selected));
    }
}
