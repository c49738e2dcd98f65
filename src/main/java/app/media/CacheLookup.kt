package app.media

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheLookup(private val cacheManager: BitmapCache, private val url: String) {
    /**
     * Lookup the url in the memory cache; otherwise load it on the IO dispatcher.
     * Return a Bitmap or null
     */
    suspend fun lookup(): Bitmap? {
        // A missing entry or a null from get() both fall through to the disk load.
        return cacheManager.bitmapCache[url]?.get()
            ?: withContext(Dispatchers.IO) { cacheManager.loadBitmapFromDisk(url) }
    }
}
