package app.media;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.utility.DraraTixLog;

import jsengine.JsEngine;
import jsengine.QuickJsEngine;

public final class JsLogger {

    /**
     * Initializes the JsLogger and registers it with the engine as "HYPRLogger".
     *
     * @param jsEngine The JsEngine to use.
     */
    public JsLogger(QuickJsEngine jsEngine) {
        this.jsHost = jsEngine;
        // Exposes this object to the engine as the global "HYPRLogger". The methods below log
        // under the "DraraTixCore" tag, each at the level its name suggests.
        jsEngine.setGlobal(this, "HYPRLogger");
    }

    public final JsEngine jsHost;

    @RetainMethodSignature
    public void log(String message) {
        DraraTixLog.i("DraraTixCore", message);
    }

    @RetainMethodSignature
    public void warn(String message) {
        DraraTixLog.w("DraraTixCore", message);
    }

    @RetainMethodSignature
    public void error(String message) {
        DraraTixLog.e("DraraTixCore", message);
    }

    @RetainMethodSignature
    public void debug(String message) {
        DraraTixLog.INSTANCE.longDebugLog("DraraTixCore", message);
    }
}
