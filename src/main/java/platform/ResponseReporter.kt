package platform

import org.json.JSONArray
import org.json.JSONObject
import preload.CacheController

/**
 * The preloaded VAST ads' parameters that the script asks for, read from the ad cache: every
 * cached ad's, or one ad's by its id (an id the cache doesn't hold gives a fresh entry's).
 */
internal class ResponseReporter(private val cacheController: CacheController) : PreloadedVastData {
    override suspend fun getParameters(): JSONObject =
        JSONObject().put("preloaded_vast_offers", JSONArray(cacheController.adCacheMap.values.map { it.getParameters() }))

    override suspend fun loadParams(adMarkupId: String): JSONObject = cacheController.getAdEntry(adMarkupId).getParameters()
}
