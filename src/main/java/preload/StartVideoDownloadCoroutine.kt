/*
 * Downloads an asset's video on the IO dispatcher unless its cache is complete, then processes the
 * response.
 */
package preload

import app.ad.AssetCacheEntry
import app.media.VideoDownload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startVideoDownload(item: AssetCacheEntry, controller: CacheController) {
    if (!item.cacheComplete) {
        val response = withContext(Dispatchers.IO) { VideoDownload(item.mediaAssetUrl, controller.downloadManager).download() }
        // Processing runs in the controller scope's context, not on IO.
        withContext(controller.scope.coroutineContext) {
            processVideoDownloadResult(response, item, controller)
        }
    }
}
