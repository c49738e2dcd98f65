package prefs

import android.content.SharedPreferences

/**
 * The Norravia offerwall's preference writes: a value goes into the preferences handed in (none
 * given, nothing is written).
 */
object PreferenceStore {
    fun putString(key: String, value: String, preferences: SharedPreferences?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }
}
