package app.ad

import org.json.JSONArray
import org.json.JSONObject
import params.ParameterProvider

/**
 * A cached media asset (a video by its URL): its byte length, failed downloads, last cache date,
 * whether the download finished, and the ads (offer ids) that use it. Its parameters carry the
 * fields under the keys the asset journal uses.
 */
class AssetCacheEntry(var mediaAssetUrl: String) : ParameterProvider {
    var length: Long = 0
    var mediaDownloadFailures: Int = 0
    var lastCacheDate: String? = null
    var cacheComplete: Boolean = false
    val preloadedOffers: MutableList<String> = ArrayList()

    /** The failed downloads, as the ad cache's JSON names them. */
    val downloadFailures: Int get() = mediaDownloadFailures

    override suspend fun getParameters(): JSONObject = JSONObject()
        .put("mediaAssetURL", mediaAssetUrl)
        .put("Length", length)
        .put("media_download_failures", mediaDownloadFailures)
        .putOpt("LastCacheDate", lastCacheDate)
        .put("CacheComplete", cacheComplete)
        .put("PreloadedOffers", JSONArray(preloadedOffers))
}
