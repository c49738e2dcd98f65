/*
 * Starts a download only when the key is neither in flight nor cached, checked in that order; the
 * other two branches just log, so only the download branch returns a Result.
 */
package app.media

import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BitmapCache.downloadAndCacheImage(cacheKey: String): Any =
    if (inFlight.contains(cacheKey)) {
        DraraTixLog.d("Image $cacheKey download already in progress")
    } else if (withContext(Dispatchers.IO) {
            isMapped(cacheKey)
        }) {
        DraraTixLog.d("Image $cacheKey already cached")
    } else {
        withContext(Dispatchers.IO) { downloadAndCacheBitmap(cacheKey) }
    }
