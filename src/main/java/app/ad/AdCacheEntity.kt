package app.ad

import android.util.Base64
import app.media.JsonMerge
import com.draratix.android.sdk.preload.Serializable
import com.draratix.android.sdk.utility.DraraTixLog
import org.json.JSONArray
import org.json.JSONObject
import params.ParameterProvider
import preload.ResourceHandle
import vast.VastAd
import java.nio.charset.Charset

/**
 * Cached ad entry
 *
 * @property url String? - The vast tag url
 * @property adId String - The ad identifier
 * @property lastParseDate String? - The last date the vast data was parsed
 * @property tagParseFailures Int - The number of times parsing the vast tag has failed
 * @property tagDownloadFailures Int - The number of times downloading the vast tag has failed
 * @property vastJsonData String? - The vast data as base64 encoded json
 * @property mediaAssetUrl String? - The url of the media asset
 */
class AdCacheEntity(
    var adId: String,
    private val cacheManager: ResourceHandle
) : ParameterProvider,
    Serializable {

    var url: String? = null
    var lastParseDate: String? = null
    var tagParseFailures: Int = 0
    var tagDownloadFailures: Int = 0
    var vastJsonData: String? = null
    internal var mediaAssetUrl: String? = null

    /**
     * "parsed" is true whenever vastJsonData is non-null, even if decoding it later fails.
     */
    override suspend fun getParameters(): JSONObject {
        return JSONObject().apply {
            put("identifier", adId)
                .put("parsed", vastJsonData != null)
                .putOpt("last_parse_date", lastParseDate)
                .put("tag_parse_failures", tagParseFailures)
                .put("tag_download_failures", tagDownloadFailures)
                .put("url", url)

            // Each parseVastAd call decodes the base64 data again, and putOpt leaves the key out
            // when the result is null.
            putOpt("dynamic_duration", parseVastAd()?.linear?.duration?.div(1000))

            putOpt("dynamic_skip_seconds", parseVastAd()?.linear?.skipOffset?.div(1000))

            putOpt("vast_click_through", parseVastAd()?.getClickThroughUrl())

            // The array is only added when at least one tracking URL exists.
            parseVastAd()?.getClickTrackingUrls()?.run {
                if (isNotEmpty()) {
                    put("vast_click_tracking", JSONArray(this))
                }
            }

            // Runs only when a cache entry exists for adId.
            if (cacheManager.findCacheEntry(adId) != null) {
                JsonMerge.merge(this, cacheManager.findCacheEntry(adId)?.getParameters())
            }
        }
    }

    /**
     * Parses the stored base64 vast data into a [VastAd] object
     *
     * @return VastAd? - A VastAd object containing the details of the vast data
     */
    fun parseVastAd(): VastAd? {
        // Null data returns null without logging.
        vastJsonData ?: return null

        // Base64.decode throws IllegalArgumentException on malformed input, and it sits outside
        // the try, so that error reaches the caller.
        val decodedVastJsonData =
            Base64.decode(vastJsonData, Base64.DEFAULT).toString(Charset.forName("UTF-8"))

        // JSON or parser errors are logged, and the method then returns null.
        try {
            val json = JSONObject(decodedVastJsonData)
            return VastAd.VastParser.parse(json)
        } catch (e: Exception) {
            DraraTixLog.e("Exception parsing JSON vast ad $e")
        }

        return null
    }

    /**
     * Converts this entity to a JSON string
     *
     * @return String - A json representation of this cache item
     */
    fun toJsonString(): String = JSONObject().apply {
        // org.json put with a null value removes the key, so null fields are omitted here just as
        // with putOpt.
        put("url", url)
            .put("identifier", adId)
            .put("last_parse_date", lastParseDate)
            .put("tag_parse_failures", tagParseFailures)
            .put("tag_download_failures", tagDownloadFailures)
            .put("vastJSONString", vastJsonData)
            .putOpt("mediaAssetURL", mediaAssetUrl)

        // Inside run, downloadFailures and this.mediaAssetUrl belong to the cache entry, and its
        // URL overwrites this entity's.
        cacheManager.findCacheEntry(adId)?.run {
            put("media_download_failures", downloadFailures)
            put("mediaAssetURL", this.mediaAssetUrl)
        }
    }.toString()

    /**
     * Same fields as toJsonString, minus the values taken from the cache entry.
     */
    override fun serialize(): JSONObject = JSONObject().apply {
        put("url", url)
            .put("identifier", adId)
            .put("last_parse_date", lastParseDate)
            .put("tag_parse_failures", tagParseFailures)
            .put("tag_download_failures", tagDownloadFailures)
            .put("vastJSONString", vastJsonData)
            .putOpt("mediaAssetURL", mediaAssetUrl)
    }
}
