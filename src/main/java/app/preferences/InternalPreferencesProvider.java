package app.preferences;

import android.content.Context;

import le.a_2;

import kotlin.support.m;

public final class InternalPreferencesProvider extends m implements a_2 {
    public final Context context;

    public InternalPreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each call asks the context for the same private preferences file by name.
        return this.context.getSharedPreferences("draratix_prefs_internal", Context.MODE_PRIVATE);
    }
}
