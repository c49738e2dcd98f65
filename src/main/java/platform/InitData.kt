package platform

import org.json.JSONObject

/** What the core script's initialisation is given: the platform's parameters and the preloaded VAST ads' ones. */
class InitData(private val platformData: PlatformData, private val preloadedVastData: PreloadedVastData) {
    suspend fun toJSON(): JSONObject {
        val json = platformData.getParameters()
        val preloaded = preloadedVastData.getParameters()
        for (key in preloaded.keys()) json.put(key, preloaded.get(key))
        return json
    }
}
