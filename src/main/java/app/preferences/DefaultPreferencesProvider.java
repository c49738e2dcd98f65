package app.preferences;

import android.content.Context;
import android.preference.PreferenceManager;

import le.a_2;

import kotlin.support.m;

public final class DefaultPreferencesProvider extends m implements a_2 {
    public final Context context;

    public DefaultPreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Opens the same file PreferenceManager uses for default preferences, in private mode.
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }
}
