package platform

import org.json.JSONArray
import org.json.JSONObject
import params.ParameterProvider
import preload.PreloadedAdRegistry

/** The preloaded MRAID ads' parameters: each held placement with its ad's id and whether its page is ready. */
internal class PreloadRegistryAdapter(private val registry: PreloadedAdRegistry) : ParameterProvider {
    override suspend fun getParameters(): JSONObject = JSONObject().put(
        "preloaded_mraid_offers",
        JSONArray(registry.preloadedAds.map { (placementName, preload) ->
            JSONObject().put("placement_name", placementName)
                .putOpt("ad_id", preload.pageView?.adInfo?.adId())
                .put("page_ready", preload.pageHeld)
        })
    )
}
