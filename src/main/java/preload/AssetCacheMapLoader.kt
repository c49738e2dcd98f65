/*
 * Rebuilds the in-memory asset cache map from the asset journal, reading the journal on the IO
 * dispatcher and turning each stored JSON string into an AssetCacheEntry under the same journal
 * key. If the disk cache reports a nonzero size but no entries came out of the journal, the disk
 * cache is cleared so the files on disk and the map stay in step.
 */
package preload

import app.ad.AssetCacheEntry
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
 */
internal suspend fun loadAssetCacheMap(cacheController: CacheController): MutableMap<String, AssetCacheEntry> {
    DraraTixLog.d("loadAssetCacheMap")
    val loadedJournal = withContext(Dispatchers.IO) {
        JournalLoader(cacheController.context, cacheController.assetJournal as CacheJournal)
    }

    DraraTixLog.d("populateAssetCacheJournal: $loadedJournal")
    val assetCacheMap = mutableMapOf<String, AssetCacheEntry>()

    loadedJournal.keys().forEach { assetKey ->
        val jsonValue = loadedJournal.getString(assetKey)
        // A value that is not valid JSON throws here, outside the try below, so it ends the whole
        // load rather than becoming a placeholder entry.
        val jsonValueEntry = JSONObject(jsonValue)
        val assetCacheEntity = try {
            AssetCacheEntry(jsonValueEntry.getString("mediaAssetURL")).apply {
                // The opt getters fall back to 0, 0 and false for absent keys, so only a missing
                // mediaAssetURL sends an entry to the placeholder branch.
                this.length = jsonValueEntry.optLong("Length")
                this.mediaDownloadFailures = jsonValueEntry.optInt("media_download_failures")
                this.lastCacheDate = jsonValueEntry.optStringOrNull("LastCacheDate")
                this.cacheComplete = jsonValueEntry.optBoolean("CacheComplete")
                // An absent PreloadedOffers array leaves preloadedOffers as it was built, and each
                // element is added as a string.
                with(jsonValueEntry.optJSONArray("PreloadedOffers")) {
                    if (this != null) {
                        for (i in 0 until length()) {
                            this@apply.preloadedOffers.add(getString(i))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An entry that can't be deserialized is kept under a placeholder URL.
            AssetCacheEntry("JSON deserialization error")
        }
        assetCacheMap[assetKey] = assetCacheEntity
    }

    val mutableMap = assetCacheMap.toMutableMap()
    val cacheSize = if ((cacheController.store as DiskLruCacheHelperImpl).diskLruCache == null) {
        0L
    } else {
        (cacheController.store as DiskLruCacheHelperImpl).diskLruCache!!.run { synchronized (this) { size() } }
    }
    // A null diskLruCache gives a size of 0, so nothing is cleared; a cache reporting, say, 5
    // files with an empty map is wiped along with the map.
    if (cacheSize > 0 && mutableMap.isEmpty()) {
        DraraTixLog.e("Error loading asset cache state from disk. Clearing cache.")
        (cacheController.store as DiskLruCacheHelperImpl).clearAllCache()
        mutableMap.clear()
    }

    return mutableMap
}
