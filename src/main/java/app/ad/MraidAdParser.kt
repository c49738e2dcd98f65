package app.ad

import analytics.ClientErrorController
import app.media.Result
import org.json.JSONException
import org.json.JSONObject

/**
 * An MRAID offer as the script hands it over: the page [url] it shows, its [type] and its
 * [adInfo] (the offer's id and how long a preloaded page is held).
 */
class MraidAdParser(val url: String, val type: String, val adInfo: AdInfo) {

    class AdInfo(private val json: JSONObject) {
        fun adId(): String = json.optString("id")

        fun holdTimeSeconds(): Long = json.optLong("hold_time")
    }

    companion object {
        /** A malformed offer is reported to the client error endpoint and fails. */
        @JvmStatic
        fun parse(json: String, clientErrorController: ClientErrorController): Result<MraidAdParser> = try {
            val ad = JSONObject(json)
            Result.Success(MraidAdParser(ad.getString("url"), ad.optString("type", "mraid"), AdInfo(ad.optJSONObject("ad_info") ?: ad)))
        } catch (e: JSONException) {
            clientErrorController.reportError(8, "Exception parsing MRAID ad: ${e.message}", 3)
            Result.Failure("Exception parsing MRAID ad.", 1, e)
        }
    }
}
