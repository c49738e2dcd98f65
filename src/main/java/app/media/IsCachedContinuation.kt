/*
 * Reports whether a key is cached, checking the in-memory map first and touching disk only on a
 * miss.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BitmapCache.isMapped(cacheKey: String): Boolean =
    bitmapCache.containsKey(cacheKey) || withContext(Dispatchers.IO) {
        getCacheFile(cacheKey)
    }.exists()
