/*
 * Downloads the image for a key on the IO dispatcher, caches it when one arrives, and wraps the
 * outcome in a Result. The key stays in inFlight for the whole call so other callers can skip it.
 */
package app.media

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BitmapCache.downloadAndCacheBitmap(cacheKey: String): Result<Bitmap> {

    inFlight.add(cacheKey)
    try {
        val downloadedImage: Bitmap? = withContext(Dispatchers.IO) {
            downloadAndMapImage(cacheKey)
        }

        // The cache write is skipped when the download yields null.
        downloadedImage?.let {
            withContext(Dispatchers.IO) {
                writeBitmapToCache(cacheKey, it)
            }
        }

        return downloadedImage?.let {
            Result.Success(it)
        } ?: Result.Failure("Failed to download and cache image", 0, null)
    } finally {
        inFlight.remove(cacheKey)
    }
}
