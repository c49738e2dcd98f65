/*
 * Yields a bitmap for a url as a Result, reading the cache when isCached reports a hit and
 * otherwise downloading and caching it.
 */
package app.media

import android.graphics.Bitmap
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch bitmap from the cache; or download and cache it if it wasn't cached yet
 */
class RetrieveBitmap(
    private val url: String,
    private val cacheManager: BitmapCache
) {
    suspend fun retrieve(): Result<Bitmap> {
        DraraTixLog.d("fetching [$url]")
        return if (withContext(Dispatchers.IO) { cacheManager.isCached(url) }) {
            // A cache hit whose lookup still gives null becomes a Failure with code 0 rather than
            // falling back to a download.
            withContext(Dispatchers.IO) { CacheLookup(cacheManager, url).lookup() }?.let { bitmap ->
                Result.Success(bitmap)
            } ?: Result.Failure("Failed to retrieve image from cache", 0, null)
        } else {
            withContext(Dispatchers.IO) { cacheManager.downloadAndCacheBitmap(url) }
        }
    }
}
