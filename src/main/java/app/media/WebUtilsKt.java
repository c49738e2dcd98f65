/*
 * Helpers for web-view work: converting between dp and pixels with the display density, parsing
 * hex colors, and turning an id and a JSON payload into a typed event. parseWebViewEvent checks
 * one known key at a time and builds the matching MraidWebViewCallback event from that key's
 * nested object. It falls back to Event.InvalidEvent for bad input or when no key matches. The
 * unit helpers turn zero and negative values into 0.
 */
package app.media;

import android.content.Context;
import android.graphics.Color;

import app.events3.Event;
import org.json.JSONArray;
import org.json.JSONObject;
import webview.MraidWebViewCallback;

public final class WebUtilsKt {
    public static final int dpToPx(int value, Context context) {
        int pixels;
        // A null context gives 0 pixels instead of throwing.
        if (context == null) {
            pixels = 0;
        } else {
            float f = value;
            // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is
            // 27.5, plus 0.5 gives 28. Values at or below 0 give (int) 0.5, which is 0.
            pixels = (int) ((!(f <= 0.0F) ? f * context.getResources().getDisplayMetrics().density : 0.0F) + 0.5F);
        }
        return pixels;
    }

    public static final float pxToDp(int value, Context context) {
        float f = value;
        // The result is left unrounded: 28 px at density 2.0 gives 14.0 and 27 px gives 13.5,
        // while zero or negative input gives 0.
        return !(f <= 0.0F) ? f / context.getResources().getDisplayMetrics().density : 0.0F;
    }

    public static final int parseColor(String s) {
        // An eight-digit color is given as RRGGBBAA and moved to AARRGGBB.
        if (s.length() == 8) {
            // For example, "FF000080" becomes "80FF0000", red at about half alpha. Any other
            // length, such as "FF0000", is passed on unchanged.
            String alpha = s.substring(6);
            String rgb = s.substring(0, 6);
            s = kotlin.jvm.internal.Intrinsics.stringPlus(alpha, rgb);
        }
        // Color.parseColor throws IllegalArgumentException for text it cannot read, and this
        // method does not catch it.
        return Color.parseColor(kotlin.jvm.internal.Intrinsics.stringPlus("#", s));
    }

    /**
     * Keys are tested in this fixed order and the first one present wins, so a payload with
     * several keys yields only the earliest. Malformed JSON or a missing required field becomes
     * Event.InvalidEvent with the exception message.
     */
    public static final Event parseWebViewEvent(String id, String data) {
        try {
            // Input that is valid JSON but not an object, such as "[]", throws here and becomes an
            // InvalidEvent.
            JSONObject object = new JSONObject(data);
            if (object.has("scriptExecution")) {
                // Batch entries keep their array order in scripts, and an empty batch yields a
                // zero-length array.
                JSONArray jsonArray = object.getJSONObject("scriptExecution").getJSONArray("batch");
                int length = jsonArray.length();
                String[] scripts = new String[length];
                for (int i = 0; i < length; i++) {
                    scripts[i] = jsonArray.getString(i);
                }
                return new MraidWebViewCallback.EvaluateJavascript(id, scripts);
            }
            if (object.has("permissionResponse")) {
                int permissionId = object.getJSONObject("permissionResponse").getInt("permissionId");
                boolean granted = object.getJSONObject("permissionResponse").getBoolean("granted");
                // The constructor takes granted before permissionId, the reverse of the order in
                // which they are read.
                return new MraidWebViewCallback.PermissionResponse(id, granted, permissionId);
            }
            if (object.has("loadUrl")) {
                String url = object.getJSONObject("loadUrl").getString("url");
                JSONObject jsonObject = object.getJSONObject("loadUrl");
                // userAgent is optional: it is null when the key is missing or holds JSON null,
                // while url is required.
                String userAgent = IoUtilsKt.getStringOrNull(jsonObject, "userAgent");
                return new MraidWebViewCallback.LoadUrlEvent(id, url, userAgent);
            }
            if (object.has("loadData")) {
                String loadData = object.getJSONObject("loadData").getString("data");
                String url = object.getJSONObject("loadData").getString("url");
                String mimeType = object.getJSONObject("loadData").getString("mimeType");
                String encoding = object.getJSONObject("loadData").getString("encoding");
                // The constructor takes url before data, unlike the order in which the fields are
                // read above.
                return new MraidWebViewCallback.LoadDataEvent(id, url, loadData, mimeType, encoding);
            }
            // From here on, the keys are only checked for presence; no payload is read for the
            // navigation, interface and pause or resume events.
            if (object.has("navigateBack")) {
                return new MraidWebViewCallback.NavigateBack(id);
            }
            if (object.has("navigateForward")) {
                return new MraidWebViewCallback.NavigateForward(id);
            }
            if (object.has("addJavascriptInterface")) {
                return new MraidWebViewCallback.AddJavascriptInterface(id);
            }
            if (object.has("removeJavascriptInterface")) {
                return new MraidWebViewCallback.RemoveJavascriptInterface(id);
            }
            if (object.has("pauseJSExecution")) {
                return new MraidWebViewCallback.PauseJavascriptExecution(id);
            }
            if (object.has("resumeJSExecution")) {
                return new MraidWebViewCallback.ResumeJavascriptExecution(id);
            }
            if (object.has("imageCaptured")) {
                String url = object.getJSONObject("imageCaptured").getString("url");
                return new MraidWebViewCallback.ImageCaptured(id, url);
            }
            if (object.has("updateWebViewConfig")) {
                // Every field below is required. A single missing or mistyped value turns the
                // event into an InvalidEvent.
                JSONObject jsonObject = object.getJSONObject("updateWebViewConfig");
                boolean scrollable = jsonObject.getBoolean("isWebViewScrollable");
                boolean scrollBounceEnabled = jsonObject.getBoolean("isWebViewScrollBounceEnabled");
                boolean allowsPinchGesture = jsonObject.getBoolean("allowsPinchGesture");
                boolean allowsLinkPreview = jsonObject.getBoolean("allowsLinkPreview");
                boolean javaScriptEnabled = jsonObject.getBoolean("javaScriptEnabled");
                boolean domStorageEnabled = jsonObject.getBoolean("domStorageEnabled");
                boolean loadWithOverviewMode = jsonObject.getBoolean("loadWithOverviewMode");
                boolean useWideViewPort = jsonObject.getBoolean("useWideViewPort");
                boolean displayZoomControls = jsonObject.getBoolean("displayZoomControls");
                boolean builtInZoomControls = jsonObject.getBoolean("builtInZoomControls");
                boolean supportsMultipleWindows = jsonObject.getBoolean("supportsMultipleWindows");
                String alpha = jsonObject.getString("alpha");
                // The color string is alpha followed by backgroundColor, so "FF" and "00FF00" give
                // "FF00FF00".
                String backgroundColor = kotlin.jvm.internal.Intrinsics.stringPlus(alpha, jsonObject.getString("backgroundColor"));
                String customUserAgent = jsonObject.getString("customUserAgent");
                boolean playbackRequiresUserAction = jsonObject.getBoolean("playbackRequiresUserAction");
                return new MraidWebViewCallback.WebViewConfigUpdate(id, scrollable, scrollBounceEnabled, allowsPinchGesture,
                        allowsLinkPreview, javaScriptEnabled, domStorageEnabled, loadWithOverviewMode, useWideViewPort,
                        displayZoomControls, builtInZoomControls, supportsMultipleWindows, backgroundColor,
                        customUserAgent, playbackRequiresUserAction);
            }
        } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage();
            // getLocalizedMessage can be null, so "" keeps the InvalidEvent message non-null.
            String message = localizedMessage == null ? "" : localizedMessage;
            return new Event.InvalidEvent(id, message);
        }
        // Reached only when parsing succeeds but no known key is present. The payload is appended
        // without a separator, so "{}" gives "No matching events found{}".
        String message = kotlin.jvm.internal.Intrinsics.stringPlus("No matching events found", data);
        return new Event.InvalidEvent(id, message);
    }
}
