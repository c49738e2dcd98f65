/*
 * Reads and applies the app's chosen language through the shared PreferenceStore, creating that
 * store from the given context on first use.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun getLanguage(context: Context): String {
    // Later calls reuse the first store, even when a different context is passed.
    if (PreferenceStore.instance == null) {
        PreferenceStore.instance = PreferenceStore(context)
    }
    val preferenceStore = PreferenceStore.instance!!
    // A missing key yields "en", and the elvis operator covers a null result from the platform
    // call.
    return preferenceStore.preferences.getString("app_language", "en") ?: "en"
}
fun applyLanguage(context: Context, language: String?): Context {
    if (PreferenceStore.instance == null) {
        PreferenceStore.instance = PreferenceStore(context)
    }
    val preferenceStore = PreferenceStore.instance!!

    // Saved before the locale is applied, so getLanguage returns it immediately.
    preferenceStore.putString("app_language", language)

    val locale = Locale(language)
    // Changes the process-wide default locale, not just this context's.
    Locale.setDefault(locale)

    val config: Configuration = context.resources.configuration
    config.setLocale(locale)

    // Returns a new context built with the locale; resources pick up the language only through
    // this returned context.
    return context.createConfigurationContext(config)
}
