/*
 * Keeps the ad entries and media asset entries for the session in two in-memory maps and mirrors
 * each map to its own journal file, next to a disk store for the downloaded bytes. initialize
 * loads both journals on cacheScope, installs the maps on the main thread and then runs a cleanup
 * pass, so the maps stay empty until it has run. Every change (commitAd, setAssetIncomplete,
 * clearCache) rewrites the whole journal from the current map. Asset entries are keyed by the hex
 * MD5 of their media URL. Coroutines run in this scope are children of supervisorJob, which is
 * what cancelDownloads(null) cancels.
 */
package preload

import analytics.ClientErrorReporter
import android.content.Context
import app.ad.AdCacheEntity
import app.ad.AssetCacheEntry
import app.media.AdDownloadManager
import app.media.CacheJournal
import app.media.CacheJournalFile
import com.draratix.android.sdk.assert_.ThreadAssert
import com.draratix.android.sdk.utility.DraraTixLog
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import network.NetworkController
import org.json.JSONObject

class CacheController(
    internal val clientErrorController: ClientErrorReporter,
    internal val context: Context,
    networkController: NetworkController,
    internal val scope: CoroutineScope,
    private val threadAssert: ThreadAssert
) : DeviceIdProvider, ResourceHandle, CoroutineScope {

    private val internalDiskStore: DiskLruCacheHelperImpl =
        DiskLruCacheHelperImpl(context)
    /**
     * Exposes the same disk store instance that downloadManager writes to, under the narrower
     * StreamHandle type.
     */
    internal val store: StreamHandle get() = internalDiskStore

    internal var cacheSession: CacheSession? = null

    /**
     * Cache journals
     */
    internal val vastJournal: CacheJournalFile =
        CacheJournal("draratix_cache_journal_internal_vast", clientErrorController)
    internal val assetJournal: CacheJournalFile =
        CacheJournal("draratix_cache_journal_internal_asset", clientErrorController)

    /**
     * Created without a parent, so cancelling its children never touches the job of the injected
     * scope.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()

    @OptIn(ExperimentalCoroutinesApi::class)
    private val cacheScope: CoroutineScope =
        scope + scope.newCoroutineContext(supervisorJob + Dispatchers.IO)

    internal val downloadManager =
        AdDownloadManager(context, clientErrorController, networkController, internalDiskStore, scope)

    internal val mutex = Mutex()

    /**
     * Running download jobs by ad id
     */
    private val downloadJobs: ConcurrentHashMap<String, Job> = ConcurrentHashMap()

    /**
     * Because this delegates to cacheScope, anything launched on the controller runs on IO under
     * supervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = cacheScope.coroutineContext

    /**
     * Callers must call this from the main thread: withContext resumes on the caller's dispatcher,
     * and setCacheStateToMemory asserts the main thread.
     */
    suspend fun initialize() {
        internalDiskStore.initialize()
        val adCache: Map<String, AdCacheEntity> = withContext(cacheScope.coroutineContext) {
            loadAdCacheMap(this@CacheController)
        }
        val assetCache: Map<String, AssetCacheEntry> = withContext(cacheScope.coroutineContext) {
            loadAssetCacheMap(this@CacheController)
        }
        // Both maps are loaded before either is installed, so readers never see new ad entries
        // paired with old asset entries.
        setCacheStateToMemory(adCache, assetCache)

        withContext(Dispatchers.IO) {
            // Runs only after the maps are filled, so the cleanup sees the entries loaded from the
            // journals.
            CleanupUnreferencedAction(this@CacheController).run()
        }
    }

    private suspend fun setCacheStateToMemory(
        adCache: Map<String, AdCacheEntity>,
        assetCache: Map<String, AssetCacheEntry>
    ) {
        threadAssert.runningOnMainThread()
        DraraTixLog.d("setCacheStateToMemory")
        // Replaces the contents instead of merging, so entries from an earlier load are dropped; a
        // concurrent reader may briefly see an empty map.
        adCacheMap.clear()
        adCacheMap += adCache
        assetCacheMap.clear()
        assetCacheMap += assetCache
    }

    /**
     * Data structure containing all the AdCacheEntity loaded for current Session
     */
    internal val adCacheMap: ConcurrentHashMap<String, AdCacheEntity> = ConcurrentHashMap()

    /**
     * Get the adCacheEntity if it exists in adCacheMap, otherwise a new one for the given adId
     */
    fun getAdEntry(adId: String): AdCacheEntity {
        // A new entity is not put into adCacheMap; it is kept only once it is passed to commitAd.
        val adCacheEntity = adCacheMap[adId] ?: AdCacheEntity(adId, this)
        return adCacheEntity
    }

    /**
     * Update an Ad entry and log it to disk
     */
    suspend fun commitAd(adId: String, adCacheEntity: AdCacheEntity) {
        threadAssert.runningOnMainThread()
        // The map is updated before the journal write, so a failed write leaves memory ahead of
        // disk and only reports the error.
        adCacheMap[adId] = adCacheEntity
        /**
         * Write the map of Ads data to disk
         */
        writeAdsToDisk()

        // put with a null value drops the key in org.json, and putOpt skips a null mediaAssetUrl,
        // so missing fields are absent rather than null.
        val updateObject = JSONObject()
            .put("url", adCacheEntity.url)
            .put("identifier", adCacheEntity.adId)
            .put("last_parse_date", adCacheEntity.lastParseDate)
            .put("tag_parse_failures", adCacheEntity.tagParseFailures)
            .put("tag_download_failures", adCacheEntity.tagDownloadFailures)
            .put("vastJSONString", adCacheEntity.vastJsonData)
            .putOpt("mediaAssetURL", adCacheEntity.mediaAssetUrl)

        val updateObjectString = updateObject.toString()
        withContext(Dispatchers.Main) {

            notifyAdStateChange(this@CacheController, updateObjectString)
        }
    }

    /**
     * Data structure containing all the asset cache entries loaded for current Session
     */

    internal val assetCacheMap: ConcurrentHashMap<String, AssetCacheEntry> = ConcurrentHashMap()

    fun getAdCacheSnapshot(): Map<String, AdCacheEntity> {
        threadAssert.runningOnMainThread()
        // The result is a read-only view backed by adCacheMap, not a copy, so later commits show
        // through it.
        return Collections.unmodifiableMap(adCacheMap)
    }

    /**
     * Linear scan over all assets; if several entries list the same adId, which one returns
     * depends on ConcurrentHashMap iteration order.
     */
    override fun findCacheEntry(adId: String): AssetCacheEntry? {
        for (assetCacheEntity: AssetCacheEntry in assetCacheMap.values) {
            if (assetCacheEntity.preloadedOffers.contains(adId)) {
                return assetCacheEntity
            }
        }
        return null
    }

    suspend fun clearCache(): Boolean = withContext(Dispatchers.IO) {
        DraraTixLog.d("clearCache")
        // Cancelling first stops running children before the maps are emptied and the journals are
        // rewritten empty.
        cancelDownloads(null)
        adCacheMap.clear()
        assetCacheMap.clear()
        writeAdsToDisk()
        writeAssetsToDisk()

        // The result reflects only the disk store; a failed journal deletion is just logged.
        val isCleared = internalDiskStore.clearAllCache()
        val clearVastJournal = vastJournal.deleteJournalFile(context)
        if (!clearVastJournal) {
            DraraTixLog.e("Error deleting file in internal storage")
        }
        val clearAssetJournal = assetJournal.deleteJournalFile(context)
        if (!clearAssetJournal) {
            DraraTixLog.e("Error deleting file in internal storage")
        }
        isCleared
    }

    /**
     * Has to be called on the main thread because getAdCacheSnapshot asserts it.
     */
    suspend fun getAdCacheState(): Map<String, Boolean> =
        getAdCacheSnapshot().mapValues { entry ->
            val mediaAssetUrl = entry.value.mediaAssetUrl
            // An ad with no media URL counts as not cached. An asset missing from the map falls
            // back to the cacheComplete of a newly built AssetCacheEntry.
            if (mediaAssetUrl == null) {
                false
            } else {
                (assetCacheMap[md5Hex(mediaAssetUrl)] ?: AssetCacheEntry(mediaAssetUrl)).cacheComplete
            }
        }

    /**
     * Write the map of Ads data to the vast journal
     */
    suspend fun writeAdsToDisk() {
        withContext(cacheScope.coroutineContext) {
            val json = JSONObject()
            // Serializes every ad, so the cost grows with the map size on each commit.
            for ((key, value) in adCacheMap) {
                json.put(key, value.serialize())
            }
            val jsonString = json.toString()
            threadAssert.runningOnBackgroundThread()
            val saved = vastJournal.writeToJournal(context, jsonString)
            if (saved) {
                DraraTixLog.d("Cache Journal saved to file")
            } else {
                DraraTixLog.e("There was an error saving the Ad cache journal")
                clientErrorController.reportError(15, "There was an error saving the Ad cache journal", 4)
            }
        }
    }

    suspend fun removeAssetFromDisk(mediaAssetUrl: String) {
        withContext(cacheScope.coroutineContext) {
            // Applies the same MD5 key as assetCacheMap, so any URL spelling maps to the entry
            // that was stored.
            val assetKey = md5Hex(mediaAssetUrl)
            withContext(cacheScope.coroutineContext) {
                removeAssetFromDiskByAssetKey(this@CacheController, assetKey)
            }
        }
    }

    /**
     * Write the map of asset data to the asset journal
     */
    suspend fun writeAssetsToDisk() {
        withContext(cacheScope.coroutineContext) {
            val json = JSONObject()
            for ((key, value) in assetCacheMap) {
                val entryJson = JSONObject()
                entryJson.put("Length", value.length)
                entryJson.put("media_download_failures", value.mediaDownloadFailures)
                entryJson.put("LastCacheDate", value.lastCacheDate)
                entryJson.put("CacheComplete", value.cacheComplete)
                entryJson.put("mediaAssetURL", value.mediaAssetUrl)
                // JSONObject.wrap converts preloadedOffers into a JSON value before it is stored.
                entryJson.put("PreloadedOffers", JSONObject.wrap(value.preloadedOffers))
                json.put(key, entryJson)
            }
            // Indented by two spaces for readability; the same string is logged and written.
            val assetCacheString = json.toString(2)
            DraraTixLog.d(("writing the following to asset cache\n        |" + assetCacheString + "\n      ").trimMargin())
            val saved = assetJournal.writeToJournal(context, assetCacheString)
            if (saved) {
                DraraTixLog.d("Cache Journal saved to file")
            } else {
                DraraTixLog.e("There was an error saving the Asset cache journal")
                clientErrorController.reportError(15, "There was an error saving the Asset cache journal", 4)
            }
        }
    }

    /**
     * Cancels the download of the given ad, or all downloads when adId is null
     */
    suspend fun cancelDownloads(adId: String?) {
        if (adId == null) {
            DraraTixLog.d("cancelDownloads()")
            DraraTixLog.d("Jobs being cancelled:")
            // Lists every child of supervisorJob, which covers any coroutine launched on this
            // controller, not only downloads.
            for (job in supervisorJob.children) {
                DraraTixLog.d(job.toString())
            }
            supervisorJob.cancelChildren()
        } else {
            // An adId with no job in downloadJobs does nothing.
            downloadJobs[adId]?.cancel()
        }
    }

    suspend fun setAssetIncomplete(mediaAssetUrl: String) {
        val assetCacheEntry = assetCacheMap[md5Hex(mediaAssetUrl)]
        // An unknown URL leaves the journal untouched; a known one is marked incomplete and the
        // whole asset journal is rewritten.
        if (assetCacheEntry != null) {
            assetCacheEntry.cacheComplete = false
            writeAssetsToDisk()
        }
    }

    override fun close() {
        internalDiskStore.close()
    }

    /**
     * Key of an asset in assetCacheMap: the hex encoded MD5 of its url
     */
    private fun md5Hex(data: String): String {
        // toByteArray encodes as UTF-8, so the same URL always yields the same key.
        val bytes = MessageDigest.getInstance("MD5").digest(data.toByteArray())
        // Each byte becomes two lowercase hex digits, and negative bytes are formatted unsigned:
        // 10 gives "0a", -1 gives "ff", so the 16-byte digest is always 32 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
