/*
 * Registers an ad against the cached asset for a URL and starts its download, all under the
 * controller's mutex on the IO dispatcher; the lock stays held until startVideoDownload returns.
 */
package preload

import app.ad.AssetCacheEntry
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StartVideoCacheAction(private val cacheController: CacheController, private val url: String, private val adId: String) {

    suspend fun run() {
        with(cacheController) {
            mutex.withLock {
                withContext(Dispatchers.IO) {
                    val assetMap = assetCacheMap
                    val key = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
                    // putIfAbsent returns an entry that was inserted in the meantime, so the ad id
                    // is added to the entry the map actually holds.
                    val entry = assetMap[key] ?: AssetCacheEntry(url).let { e -> assetMap.putIfAbsent(key, e) ?: e }
                    entry.preloadedOffers.add(adId)
                    withContext(cacheController.scope.coroutineContext) {
                        startVideoDownload(entry, this@with)
                    }
                }
            }
        }
    }
}
