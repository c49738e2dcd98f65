/*
 * Zero-argument Kotlin function that opens the app's default shared preferences file in private
 * mode, under the name PreferenceManager gives it, so it matches
 * PreferenceManager.getDefaultSharedPreferences.
 */
package app.preferences;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultPreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    public DefaultPreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }
}
