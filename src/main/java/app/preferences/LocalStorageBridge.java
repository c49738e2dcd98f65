/*
 * Exposes a string key-value store to the QuickJS engine: the constructor registers the bridge as
 * a global object, and getItem and setItem read and write a private shared preferences file that
 * is opened lazily on first use.
 */
package app.preferences;

import android.content.SharedPreferences;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import jsengine.QuickJsEngine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import android.content.Context;

public final class LocalStorageBridge {
    public final Lazy preferences;

    public LocalStorageBridge(Context context, QuickJsEngine quickJsEngine) {
        Intrinsics.checkNotNullParameter(quickJsEngine, "jsEngine");
        // Assigned before setGlobal below, so the field is set before the engine can reach this
        // object.
        this.preferences = kotlin.LazyKt.lazy(new InternalPreferencesProvider(context));
        quickJsEngine.setGlobal(this, "draraTixLocalStorage");
    }

    @RetainMethodSignature
    public final String getItem(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An unset ad_id_opted_out reads as "false"; any other unset key yields null.
        if (Intrinsics.areEqual(key, "ad_id_opted_out")) {
            return ((SharedPreferences) this.preferences.getValue()).getString(key, "false");
        }
        return ((SharedPreferences) this.preferences.getValue()).getString(key, (String) null);
    }

    @RetainMethodSignature
    public final void setItem(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        ((SharedPreferences) this.preferences.getValue()).edit().putString(key, value).apply();
    }
}
