/*
 * Deletes an asset's file by its media URL, removes its map entry under the same lowercase hex MD5
 * key used elsewhere, then saves the asset map.
 */
package preload

import app.ad.AssetCacheEntry
import java.security.MessageDigest

class RemoveAssetAction(private val asset: AssetCacheEntry, private val cacheController: CacheController) {

    suspend fun run() {
        with(cacheController) {
            removeAssetFromDisk(asset.mediaAssetUrl)
            assetCacheMap.remove(MessageDigest.getInstance("MD5").digest(asset.mediaAssetUrl.toByteArray()).joinToString("") { "%02x".format(it) })
            writeAssetsToDisk()
        }
    }
}
