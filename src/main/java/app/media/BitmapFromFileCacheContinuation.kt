/*
 * Resolves the cache file for a key on the IO dispatcher, then decodes it; decodeFile yields null
 * when the file cannot be decoded.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BitmapCache.getBitmapFromFileCache(cacheKey: String): Bitmap? {
    val bitmap = withContext(Dispatchers.IO) { getCacheFile(cacheKey) }
    return BitmapFactory.decodeFile(bitmap.absolutePath)
}
