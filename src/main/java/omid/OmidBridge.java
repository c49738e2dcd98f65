package omid;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

import logging.LogConfig;

public final class OmidBridge {

    /**
     * Calls a function of the omidBridge in the given webView, if the bridge is defined there.
     * If the webView passed by param is null, nothing is called and a message is logged when
     * logging is enabled.
     *
     * @param webView a {@link WebView} that will receive the bridge call.
     * @param method the name of the function to call
     * @param args the arguments, if any
     */
    @VisibleForTesting
    public static void executeBridgeCall(WebView webView, String method, Object... args) {
        if (webView != null) {
            // Wraps the call in a guard so it does nothing when the page has no omidBridge. For
            // example, args ("{\"a\":1}", null, 2) for method "setState" produce: javascript:
            // if(window.omidBridge!==undefined){omidBridge.setState({"a":1},"",2)}
            final StringBuilder builder = new StringBuilder(128);
            builder.append("javascript: ");
            builder.append("if(window.omidBridge!==undefined){omidBridge.");

            builder.append(method);

            builder.append("(");

            // With no arguments the loop and the comma trimming are both skipped, giving method().
            if (args.length > 0) {
                for (Object obj : args) {
                    // A null argument becomes the empty string literal "".
                    if (obj == null) {
                        builder.append('"');
                        builder.append('"');
                    } else if (obj instanceof String) {
                        // Do not add quotes to top level objects
                        final String objStr = obj.toString();

                        // A string starting with "{" is inserted as a raw object literal. Any
                        // other string is wrapped in double quotes as it is.
                        if (objStr.startsWith("{")) {
                            builder.append(objStr);
                        } else {
                            builder.append('\"');
                            builder.append(objStr);
                            builder.append('\"');
                        }
                    } else {
                        // Non-strings use toString(), so 2 becomes 2 and true becomes true.
                        builder.append(obj);
                    }

                    builder.append(",");
                }

                // Remove trailing comma
                builder.setLength(builder.length() - 1);
            }

            builder.append(")}");

            final String fullMethod = builder.toString();

            final Handler handler = webView.getHandler();
            // View.getHandler returns null when the view is not attached. In that case, or when
            // already on the handler's looper, loadUrl runs now. Otherwise it is posted.
            final boolean canLoadDirectly = (handler == null)
                    || (Looper.myLooper() == handler.getLooper());

            if (canLoadDirectly) {
                webView.loadUrl(fullMethod);
            } else {
                handler.post(new LoadUrlTask(webView, fullMethod));
            }
        } else {
            final String msg = "The WebView is null for " + method;
            // Logs only when debug logging is on and the message is non-empty.
            if (LogConfig.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.i("OMIDLIB", msg);
            }
        }
    }
}
