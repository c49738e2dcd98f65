/*
 * Connects a JavaScript engine to native ad caching. At construction it registers itself as an
 * engine global, and JS then calls its annotated methods to clear or fill the VAST ad and asset
 * cache, commit offer state, preload MRAID pages into held web views and warm the image cache.
 * Most methods launch a coroutine in the injected scope and return at once. Only resetVastCache
 * blocks its caller until the work is done. Shared state lives in the cache controller (ad
 * entries, asset map) and in the preloaded-ad registry keyed by placement name, and
 * retrieveVastOffer replies by evaluating a JS call.
 */
package preload

import android.content.Context
import analytics.ClientErrorController
import app.ad.AssetCacheEntry
import app.ad.MraidAdParser
import app.media.BitmapCache
import app.media.ImageCacheManager
import app.media.Result
import app.media.downloadAndCacheImage
import app.media.WebUtilsKt.dpToPx
import app.media.optStringOrNull
import app.util2.UrlQueryKt.buildQuery
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.utility.DraraTixLog
import jsengine.JsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import webview.DraraTixWebView

class PreloadController(
    internal val jsEngine: JsEngine,
    private val clientErrorController: ClientErrorController,
    private val cacheController: CacheController,
    private val mraidController: PreloadedAdRegistry,
    private val imageCacheManager: ImageCacheManager,
    context: Context,
    private val coroutineScope: CoroutineScope
) : CoroutineScope {
    /**
     * Both sizes are computed once in init from the display metrics passed through dpToPx.
     */
    internal val widthPixels: Int
    internal val heightPixels: Int

    init {
        val displayMetrics = context.resources.displayMetrics
        widthPixels = dpToPx(displayMetrics.widthPixels, context)
        heightPixels = dpToPx(displayMetrics.heightPixels, context)
        // The fields are assigned before registration, so JS calls arriving under this global name
        // see a fully set up object.
        jsEngine.setGlobal(this, "HYPRCacheListener")
    }

    /**
     * Every launch here runs in the injected scope's context, so cancelling that scope also
     * cancels pending work started by these methods.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    ////////////////
    // Js Methods //
    ////////////////
    @RetainMethodSignature
    fun resetVastCache(): Boolean {
        DraraTixLog.d("resetVastCache")
        // runBlocking holds the calling thread until clearCache returns, so the Boolean reflects
        // the finished clear rather than a queued one.
        return runBlocking(Dispatchers.IO) {
            cacheController.clearCache()
        }
    }

    @RetainMethodSignature
    fun cacheVastAssetForOffer(adId: String, assetURL: String, cancelExistingDownloads: Boolean) {
        DraraTixLog.d("cacheVastAssetForOffer adId=$adId cancelExistingDownloads=$cancelExistingDownloads")
        // Cancelling happens inside the same coroutine before the new download starts, so old
        // downloads for this adId are stopped first.
        launch {
            if (cancelExistingDownloads) {
                cacheController.cancelDownloads(adId)
            }
            // coroutineScope suspends until any child work started in the block completes.
            coroutineScope {
                StartVideoCacheAction(cacheController, assetURL, adId).run()
            }
        }
    }

    @RetainMethodSignature
    fun clearPreloadedMraid(placementName: String) {
        mraidController.removePreloadedAd(placementName, true)
    }

    @RetainMethodSignature
    fun commitVastOffer(adState: String, adId: String) {
        DraraTixLog.d("commitVastOffer offerState=$adState adId=$adId")
        launch {
            val adEntry = cacheController.getAdEntry(adId)
            // A malformed adState, or a missing identifier or failure count, throws here and ends
            // the coroutine before anything is committed.
            val adInfo = JSONObject(adState)

            // adId is replaced by the JSON "identifier", so the lookup below uses that value while
            // commitAd still uses the adId parameter.
            adEntry.adId = adInfo.getString("identifier")
            adEntry.url = adInfo.optStringOrNull("url")
            adEntry.lastParseDate = adInfo.optStringOrNull("last_parse_date")
            adEntry.tagParseFailures = adInfo.getInt("tag_parse_failures")
            adEntry.tagDownloadFailures = adInfo.getInt("tag_download_failures")
            adEntry.vastJsonData = adInfo.optStringOrNull("vastJSONString")
            adEntry.mediaAssetUrl = adInfo.optStringOrNull("mediaAssetURL")

            cacheController.findCacheEntry(adEntry.adId)?.let { entry ->
                adInfo.optStringOrNull("mediaAssetURL")?.let {
                    entry.mediaAssetUrl = it
                }
                // A missing failure count resets the entry's count to 0.
                entry.mediaDownloadFailures = adInfo.optInt("media_download_failures", 0)
            }

            cacheController.commitAd(adId, adEntry)

            // Without a media URL there is no asset to commit, so the work stops after the ad
            // entry.
            val mediaAssetUrl = adEntry.mediaAssetUrl ?: return@launch

            // Asset cache entries are keyed by the MD5 digest of the media URL
            val digest = MessageDigest.getInstance("MD5")
                .digest(mediaAssetUrl.toByteArray())
            // Each digest byte becomes two lowercase hex digits, for example 0x0a gives "0a" and
            // -1 gives "ff", so the key is always 32 characters long.
            val key = digest.joinToString("") { "%02x".format(it) }

            // An asset already in the map is updated in place; otherwise a new entry is built from
            // the URL.
            val existing = cacheController.assetCacheMap[key] ?: AssetCacheEntry(mediaAssetUrl)
            existing.mediaDownloadFailures = adInfo.optInt("media_download_failures")
            adInfo.optStringOrNull("mediaAssetURL")?.let {
                existing.mediaAssetUrl = it
            }
            withContext(Dispatchers.IO) {
                CommitAssetAction(cacheController, mediaAssetUrl, existing).run()
            }
        }
    }

    @RetainMethodSignature
    fun onMraidOfferToPreload(
        adJSONString: String,
        placementName: String,
        holdTime: Long,
        catalogFrameParams: String
    ) {
        launch {
            // Parse the incoming mraid offer before doing anything
            (MraidAdParser.parse(adJSONString, clientErrorController) as? Result.Success<MraidAdParser>)?.let { parsed ->
                val mraidObject = parsed.value

                // Instantly return if offer is already preloaded
                mraidController.preloadedAds[placementName]?.let { handler ->
                    if (handler.pageView?.adInfo?.adId() == mraidObject.adInfo.adId()) {
                        // start new hold timer
                        handler.pageView?.let { ad ->
                            handler.startHoldTimer(ad.adInfo.holdTimeSeconds() * 1000)
                        }
                        // When the same ad already sits in this placement, its hold timer restarts
                        // (30 seconds becomes 30000 ms) and no new web view is created.
                        return@launch
                    } else {
                        // A different ad in this placement is removed before the new one takes its
                        // slot.
                        mraidController.removePreloadedAd(placementName, true)
                    }
                }

                // The holder is registered in preloadedAds before loading begins. Its constructor
                // gets the holdTime argument, but the timer is started from the ad's own
                // holdTimeSeconds.
                val handler = PageHoldTimer(
                    mraidController.context,
                    placementName, holdTime, mraidController,
                    DraraTixWebView(mraidController.context, null, 16),
                    mraidController.scope
                )
                    .apply {
                        mraidController.preloadedAds[placementName] = this
                        DraraTixLog.d("${placementName}preloadMraidOffer for placement ")
                        pageView = mraidObject
                        pageHeld = false
                        startHoldTimer(mraidObject.adInfo.holdTimeSeconds() * 1000)
                    }

                val url = mraidObject.url

                handler.apply {
                    // The presenter is attached before the page is requested.
                    webView.attachPresenter(placementName, "", null)
                    val pageReadyAction = PageReadyAction(this)
                    // The page is loaded with a POST whose body is the query built from
                    // catalogFrameParams.
                    webView.webView.postUrl(url, buildQuery(catalogFrameParams).toByteArray())
                    // PageReadyAction wraps this holder and becomes the web view's pending
                    // callback.
                    webView.pendingCallback = pageReadyAction
                }
            }
        }
    }

    @RetainMethodSignature
    fun preloadPortraitImage(
        portraitUrl: String,
        slot: Int,
        maxLines: Int,
        clearPreviousImage: Boolean?
    ) {
        launch {
            // The image is downloaded on the IO dispatcher, and the JS caller returns before it
            // finishes. Only the URL is passed on.
            withContext(Dispatchers.IO) {
                (imageCacheManager as BitmapCache).downloadAndCacheImage(portraitUrl)
            }
        }
    }

    @RetainMethodSignature
    fun preloadUIImage(
        url: String,
        maxWidth: Int,
        maxHeight: Int,
        scale: Float?,
        addToPortraitCache: Boolean?,
        resetSlot: Int?,
        resetMaxLines: Int?
    ) {
        launch {
            withContext(Dispatchers.IO) {
                (imageCacheManager as BitmapCache).downloadAndCacheImage(url)
            }
        }
    }

    @RetainMethodSignature
    fun removeVastOffer(adId: String) {
        launch {
            withContext(Dispatchers.IO) {
                // Removal runs on the IO dispatcher after this method has already returned.
                RemoveAdAction(cacheController, adId).run()
            }
        }
    }

    @RetainMethodSignature
    fun retrieveVastOffer(adToPreload: String) {
        launch {
            val adInfo = JSONObject(adToPreload)
            // Offers here are keyed by "id", whereas commitVastOffer reads "identifier".
            val adIdentifier = adInfo.getString("id")
            val adEntry = cacheController.getAdEntry(adIdentifier)

            // Take the offer's VAST tag url when it is set and differs from the stored one
            val tagUrl = adInfo.optString("vast_tag_url")
            // optString returns "" for a missing key, so an absent tag URL is ignored, and an
            // unchanged one skips the write.
            if (tagUrl.isNotEmpty() && tagUrl != adEntry.url) {
                adEntry.url = tagUrl
                cacheController.commitAd(adIdentifier, adEntry)
            }

            val vastOffer = adEntry.toJsonString()
            // The reply reaches JS by evaluating this call, with adInfo embedded as its JSON text,
            // rather than as a return value.
            jsEngine.evaluateAsync("HYPRPreloadController.cachedVastOfferWithDirective($adInfo, ${vastOffer})")
        }
    }
}
