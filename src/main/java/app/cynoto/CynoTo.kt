/*
 * Keeps restrictive-data rules parsed from the fetched app settings and answers which rule type
 * applies to an event parameter. updateRulesFromSettings rebuilds the rule list and the set of
 * event names from the settings JSON, and getMatchedRuleType scans that list for the event and
 * parameter key. Both methods run under CrashShieldHandler: once the object is flagged as crashing
 * they return at once, and any other throwable goes to the handler. Until an update succeeds the
 * list is empty, so every lookup returns null.
 */
package app.cynoto

import android.util.Log
import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object CynoTo {
    private val TAG = CynoTo::class.java.canonicalName
    private val rules = ArrayList<RestrictiveRule>()
    private val processEventNames = CopyOnWriteArraySet<String>()
    private var loaded = false

    /**
     * 获取restrictive rule类型。如果命中，返回rule的类型
     */
    fun getMatchedRuleType(eventName: String, paramKey: String): String? {
        // Once the handler has flagged this object, lookups are skipped and report no match.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            try {
                // Iterates a copy, so a rebuild that clears and refills the list at the same time
                // does not break the scan.
                for (ruleCandidate in ArrayList(rules)) {
                    if (ruleCandidate != null && eventName == ruleCandidate.eventName) {
                        for (pk in ruleCandidate.paramRules.keys) {
                            if (paramKey == pk) {
                                // The first rule with a matching event name and key wins; its
                                // stored value may itself be null.
                                return ruleCandidate.paramRules[pk]
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }

    fun updateRulesFromSettings() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // Returns without touching the current rules when no settings or no restrictive data
            // are available.
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val restrictiveData = settings.restrictiveDataSetting
            if (restrictiveData == null || restrictiveData.isEmpty()) {
                return
            }
            val rulesJson = JSONObject(restrictiveData)
            // Clearing happens only after the JSON has parsed, so malformed text keeps the old
            // rules; a failure later in the loop leaves a partial set.
            rules.clear()
            processEventNames.clear()
            val keys = rulesJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val ruleJson = rulesJson.getJSONObject(key)
                if (ruleJson != null) {
                    val paramJson = ruleJson.optJSONObject("restrictive_param")
                    val rule = RestrictiveRule(key, HashMap())
                    if (paramJson != null) {
                        rule.paramRules = Utility.convertJSONObjectToStringMap(paramJson)
                        // Rules without a restrictive_param object are never added, so they can't
                        // match.
                        rules.add(rule)
                    }
                    if (ruleJson.has("process_event_name")) {
                        // Event names are recorded whether or not the rule had parameters.
                        processEventNames.add(rule.eventName)
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed settings are ignored
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    internal class RestrictiveRule(
        var eventName: String,
        var paramRules: Map<String, String?>
    )
}
