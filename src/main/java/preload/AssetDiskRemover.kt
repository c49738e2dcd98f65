package preload

import com.draratix.android.sdk.utility.DraraTixLog
import analytics.ClientErrorController

/**
 * Util that removes a media asset from disk based on the assetKey and reports a failed removal.
 *
 * @param assetKey - The key for the asset in the cache map.
 */
internal suspend fun removeAssetFromDiskByAssetKey(cacheController: CacheController, assetKey: String) {
    DraraTixLog.d("Removing asset from disk with key: $assetKey")
    // A failed removal is logged and reported with error code 15. Nothing is thrown, so callers
    // continue either way.
    val success = (cacheController.store as DiskLruCacheHelperImpl).removeFromDiskCache(assetKey)
    if (!success) {
        "There was an error removing the asset with assetKey: $assetKey"
            .also { DraraTixLog.e(it) }
            .let { (cacheController.clientErrorController as ClientErrorController).reportError(15, it, 4) }
    }
}
