/*
 * Zero-argument Kotlin function that opens a fixed, private shared preferences file; each invoke
 * asks the context again, and Android returns the same cached instance for a given name.
 */
package app.preferences;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InternalPreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    public InternalPreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return this.context.getSharedPreferences("draratix_prefs_internal", Context.MODE_PRIVATE);
    }
}
