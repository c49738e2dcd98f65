package app.media

import analytics.ClientErrorReporter
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import network.NetworkController
import preload.DiskLruCacheHelperImpl
import preload.StreamHandle

/** What a video download needs: the network, the disk cache it writes to, and where errors go. */
class AdDownloadManager(
    private val context: Context,
    val errorController: ClientErrorReporter,
    val networkController: NetworkController,
    val diskCache: StreamHandle,
    private val scope: CoroutineScope
) {
    /** Whether the downloaded video was stored, so it can be played from the cache. */
    suspend fun finalizeDownload(key: String): Boolean =
        (diskCache as DiskLruCacheHelperImpl).containsKeyDiskCache(key)
}
