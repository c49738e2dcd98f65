/*
 * Wraps one private SharedPreferences file with single-key write helpers and holds a shared
 * instance that the locale helpers create on first use.
 */
package app.locale

import android.content.Context
import android.content.SharedPreferences
import com.velvera.bird.controller.Controller

class PreferenceStore {

    /**
     * Takes its context from Controller.instance; both constructors open the same file.
     */
    constructor() {
        preferences = Controller.instance.getSharedPreferences("com.velvera.bird", Context.MODE_PRIVATE)
    }

    constructor(context: Context) {
        preferences = context.getSharedPreferences("com.velvera.bird", Context.MODE_PRIVATE)
    }

    @JvmField val preferences: SharedPreferences

    /**
     * Each write uses apply(), which updates memory at once and writes to disk in the background,
     * so a read right after it already sees the value.
     */
    fun putBoolean(key: String?, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String?, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString does.
     */
    fun putString(key: String?, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String?) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        /**
         * Set by the locale helpers on first use and reused afterward.
         */
        @JvmField
        var instance: PreferenceStore? = null
    }
}
