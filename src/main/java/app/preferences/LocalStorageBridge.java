package app.preferences;

import android.content.SharedPreferences;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import jsengine.QuickJsEngine;

import kotlin.support.l_2;

import zd.i;

import android.content.Context;

public final class LocalStorageBridge {
    public final i preferences;

    public LocalStorageBridge(Context context, QuickJsEngine quickJsEngine) {
        l_2.f(quickJsEngine, "jsEngine");
        this.preferences = com.google.gson.internal.f_2.a(new InternalPreferencesProvider(context));
        // Registered as a script global, so script code calls getItem and setItem under this name.
        quickJsEngine.setGlobal(this, "draraTixLocalStorage");
    }

    @RetainMethodSignature
    public final String getItem(String key) {
        l_2.f(key, "key");
        // A missing ad_id_opted_out reads as the string false; any other missing key gives null.
        if (l_2.a(key, "ad_id_opted_out")) {
            return ((SharedPreferences) this.preferences.getValue()).getString(key, "false");
        }
        return ((SharedPreferences) this.preferences.getValue()).getString(key, (String) null);
    }

    @RetainMethodSignature
    public final void setItem(String key, String value) {
        l_2.f(key, "key");
        l_2.f(value, "value");
        ((SharedPreferences) this.preferences.getValue()).edit().putString(key, value).apply();
    }
}
