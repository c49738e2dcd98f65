package platform

import org.json.JSONObject

/** The parameters of an ad whose VAST markup was preloaded, looked up by its markup id. */
interface PreloadedVastData {
    suspend fun loadParams(adMarkupId: String): JSONObject
}
