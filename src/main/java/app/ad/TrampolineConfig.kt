package app.ad

import org.json.JSONObject

/**
 * The trampoline a web traffic offer goes through before its target: where it comes from, where it
 * goes, and what it carries there. A trampoline with any part empty is not used.
 */
class TrampolineConfig(val target: String, val source: String, val payload: String, val parameters: String) {
    companion object {
        /** Absent keys are empty; malformed JSON throws. */
        @JvmStatic
        fun fromJson(json: String): TrampolineConfig = JSONObject(json).run {
            TrampolineConfig(optString("target"), optString("source"), optString("payload"), optString("parameters"))
        }
    }
}
