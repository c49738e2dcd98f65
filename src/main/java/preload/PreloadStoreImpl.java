/*
 * Implements CacheSession only by keeping the QuickJsEngine it is given, typed as JsEngine.
 */
package preload;

import jsengine.JsEngine;
import jsengine.QuickJsEngine;

public final class PreloadStoreImpl implements CacheSession {
    public final JsEngine delegate;

    public PreloadStoreImpl(final QuickJsEngine delegate) {
        this.delegate = delegate;
    }
}
