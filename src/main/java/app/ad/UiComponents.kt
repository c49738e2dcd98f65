package app.ad

import org.json.JSONObject

/** How the ad's native screens look, as the script describes them in JSON. */
class UiComponents(val json: JSONObject) {
    companion object {
        /** An empty description gives the defaults (an empty object). */
        @JvmStatic
        fun parse(json: String): UiComponents = UiComponents(if (json.isEmpty()) JSONObject() else JSONObject(json))
    }
}
