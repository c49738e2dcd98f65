/*
 * Stores an asset in the cache map under its URL key, replacing any entry with the same key, then
 * saves the asset map.
 */
package preload

import app.ad.AssetCacheEntry
import java.security.MessageDigest

class CommitAssetAction(private val cacheController: CacheController, private val url: String, private val asset: AssetCacheEntry) {
    
    suspend fun run() {
        with(cacheController) {
            val assetCacheMap = assetCacheMap
            // Assets are keyed by the MD5 digest of their URL
            assetCacheMap[MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }] = asset
            // Runs after the map update so that the saved copy includes this asset.
            writeAssetsToDisk()
        }
    }
}
