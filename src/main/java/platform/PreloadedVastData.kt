package platform

import org.json.JSONObject
import params.ParameterProvider

/** The parameters of the preloaded VAST ads, and of one of them looked up by its markup id. */
interface PreloadedVastData : ParameterProvider {
    suspend fun loadParams(adMarkupId: String): JSONObject
}
