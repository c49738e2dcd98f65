/*
 * Looks up the disk-cache file path for a URL, keyed by its 32-character hex MD5 digest, and
 * returns null when the key is absent.
 */
package preload

import android.content.Context
import java.security.MessageDigest

class RetrieveAssetPathAction(
    private val url: String,
    private val cacheController: CacheController,
    private val context: Context,
) {

  suspend fun run(): String? {
    val cacheKey = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
    return try {
      if ((cacheController.store as DiskLruCacheHelperImpl).containsKeyDiskCache(cacheKey)) {
        (cacheController.store as DiskLruCacheHelperImpl).getFilePathDiskCache(context, cacheKey) as String?
      } else {
        null
      }
    } catch (e: Exception) {
      null
    }
  }
}
