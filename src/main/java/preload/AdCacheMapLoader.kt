package preload

import app.ad.AdCacheEntity
import app.media.CacheJournal
import app.media.JournalLoader
import app.media.optStringOrNull
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Util that populates the in-memory map from the disk backed journal file.
 *
 * @param cacheController The cache controller whose context and journal are used to read the journal file from disk.
 * @return A map of the current ads cached.
 */
internal suspend fun loadAdCacheMap(cacheController: CacheController): MutableMap<String, AdCacheEntity> {
    // The journal is read from disk, so loading runs on the IO dispatcher.
    val loadedJournal = withContext(Dispatchers.IO) {
        JournalLoader(cacheController.context, cacheController.vastJournal as CacheJournal)
    }

    DraraTixLog.d("populateAdCacheJournal: $loadedJournal")
    val adCacheMap = mutableMapOf<String, AdCacheEntity>()

    // The map is keyed by the journal key, not by the stored identifier.
    loadedJournal.keys().forEach { adKey ->
        val jsonValue = loadedJournal.getString(adKey)
        val jsonValueEntry = JSONObject(jsonValue)
        val adCacheEntity = try {
            // identifier, url and both failure counts are required, and a missing one sends the
            // entry to the placeholder. The three optStringOrNull fields may be absent.
            AdCacheEntity(jsonValueEntry.getString("identifier"), cacheController).apply {
                this.url = jsonValueEntry.getString("url")
                this.lastParseDate = jsonValueEntry.optStringOrNull("last_parse_date")
                this.tagParseFailures = jsonValueEntry.getInt("tag_parse_failures")
                this.tagDownloadFailures = jsonValueEntry.getInt("tag_download_failures")
                this.vastJsonData = jsonValueEntry.optStringOrNull("vastJSONString")
                this.mediaAssetUrl = jsonValueEntry.optStringOrNull("mediaAssetURL")
            }
        } catch (e: Exception) {
            // An entry that can't be deserialized is kept under a placeholder identifier.
            AdCacheEntity("JSON deserialization error", cacheController)
        }
        adCacheMap[adKey] = adCacheEntity
    }

    val mutableAdCache = adCacheMap.toMutableMap()
    // Without a disk cache the size counts as zero, so the clearing step is skipped.
    val cacheSize = if ((cacheController.store as DiskLruCacheHelperImpl).diskLruCache == null) {
        0L
    } else {
        (cacheController.store as DiskLruCacheHelperImpl).diskLruCache!!.run { synchronized (this) { size() } }
    }
    // Disk data with nothing loaded means the state could not be restored, so both are emptied
    // together. Placeholder entries keep the map non-empty.
    if (cacheSize > 0 && mutableAdCache.isEmpty()) {
        DraraTixLog.e("Error loading ad cache state from disk. Clearing cache.")
        (cacheController.store as DiskLruCacheHelperImpl).clearAllCache()
        mutableAdCache.clear()
    }

    return mutableAdCache
}
