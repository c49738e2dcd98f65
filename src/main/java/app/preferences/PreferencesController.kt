/*
 * Exposes the app's default SharedPreferences to a JS engine as a global object. JS reads values
 * through getSharedValue and registers a listener name per key through monitorSharedValue. Each
 * later change to a registered key is pushed back to JS as a script call. Values cross the
 * boundary as JSON strings, and all coroutines run in the given scope under this controller's
 * name.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.assert_.DefaultThreadAssert
import com.draratix.android.sdk.assert_.ThreadAssert
import jsengine.JsEngine
import jsengine.QuickJsEngine
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject

internal class PreferencesController(
    context: Context,
    jsEngine: QuickJsEngine,
    scope: CoroutineScope,
    assert: DefaultThreadAssert
) : SharedDataController, SharedPreferences.OnSharedPreferenceChangeListener, CoroutineScope {
    val jsEngine: JsEngine = jsEngine

    val threadAssert: ThreadAssert = assert

    @RetainMethodSignature
    fun getSharedValue(key: String): String {
        // Finds the stored type through preferences.all, then re-reads the value with the matching
        // getter. For example, an Int 5 gives {"value":5}. A missing key or a Set value falls to
        // else, and org.json drops a null put, so the result is {}.
        return JSONObject().apply {
            put("value", when (preferences.all[key]) {
                is String -> preferences.getString(key, "")
                is Int -> preferences.getInt(key, 0)
                is Long -> preferences.getLong(key, 0)
                is Float -> preferences.getFloat(key, 0f)
                is Boolean -> preferences.getBoolean(key, false)
                else -> null
            })
        }.toString()
    }

    @RetainMethodSignature
    fun monitorSharedValue(listener: String, key: String) {
        // Each key keeps only one listener: a later call for the same key replaces the earlier
        // name.
        listeners[key] = listener
    }

    // Forwards a change of a monitored key to the JS listener registered for it.
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (listeners.containsKey(key) && sharedPreferences != null) {
            val value = sharedPreferences.all[key]
            val eventValue = JSONObject().apply {
                put("key", key)
                put("value", value)
            }.toString()
            // For listener name l and key k set to true, the script is
            // l.onValueChanged({"key":"k","value":true});
            launch {
                jsEngine.evaluateAsync(
                    "${listeners[key]}.onValueChanged(${eventValue});"
                )
            }
        }
    }

    private val preferencesLazy = lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    val preferences: SharedPreferences
        get() = preferencesLazy.value

    internal val listeners = HashMap<String, String>()

    private val scope = scope + CoroutineName("PreferencesController")

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * This block must stay below scope and listeners, because properties initialize in order and
     * launch reads coroutineContext, which needs scope to be set.
     */
    init {
        jsEngine.setGlobal(this, "HYPRSharedDataController")
        // Preferences are loaded off the calling thread before listening for changes.
        launch(Dispatchers.Default) {
            preferences.registerOnSharedPreferenceChangeListener(this@PreferencesController)
        }
    }
}
