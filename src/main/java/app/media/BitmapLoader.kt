package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.lang.ref.SoftReference
import java.security.MessageDigest

/** The image cache's disk side: each url's bitmap in a file of the cache folder, named by its MD5. */
interface BitmapLoader

internal fun BitmapCache.getCacheFile(url: String): File {
    val name = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
    return File(File(context.cacheDir, "draratix_images").apply { mkdirs() }, name)
}

internal fun BitmapCache.isCached(url: String): Boolean = getCacheFile(url).exists()

/** Decodes the url's cached file into the memory map; null when it is missing or undecodable. */
internal fun BitmapCache.loadBitmapFromDisk(url: String): Bitmap? =
    BitmapFactory.decodeFile(getCacheFile(url).absolutePath)?.also { bitmapCache[url] = SoftReference(it) }

internal suspend fun BitmapCache.downloadAndMapImage(url: String): Bitmap? =
    FetchBitmap(url, this).fetch()?.also { bitmapCache[url] = SoftReference(it) }

internal fun BitmapCache.writeBitmapToCache(url: String, bitmap: Bitmap) {
    getCacheFile(url).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
