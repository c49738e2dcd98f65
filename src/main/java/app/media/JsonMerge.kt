package app.media

import org.json.JSONObject

/** Copies every key of [other] into [target] (a key in both takes [other]'s value); null adds nothing. */
object JsonMerge {
    @JvmStatic
    fun merge(target: JSONObject, other: JSONObject?): JSONObject {
        other?.keys()?.forEach { key -> target.put(key, other.get(key)) }
        return target
    }
}
