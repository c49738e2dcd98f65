/*
 * Downloads the video at a url into the disk cache under a key made from the url's MD5 hash. It
 * then checks free storage and the stored length before finalizing the entry. Any old entry under
 * the key is removed first, and the response stream goes straight into putToDiskCache. A full
 * write maps to a TimedResult with the download time and length, and other outcomes map to a
 * SimpleResult. Any exception, cancellation included, ends in SimpleResult(false).
 */
package app.media

import android.os.Environment
import android.os.StatFs
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import analytics.ClientErrorController
import network.HttpResponse
import preload.DiskLruCacheHelperImpl

/**
 * Fetch video from the specified url.
 * The fetched content is then stored to disk using the DiskLruCacheHelperImpl.
 */
class VideoDownload(
    private val url: String,
    private val manager: AdDownloadManager
) {
    suspend fun download(): ActionResult {
        DraraTixLog.d("Starting video download.")
        return try {
            val bytes = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 gives a
            // 32-character key, and the same url always maps to the same key.
            val key = bytes.joinToString("") { "%02x".format(it) }
            (manager.diskCache as DiskLruCacheHelperImpl).run {
                // Any entry under this key is removed before the fetch below writes to it.
                removeFromDiskCache(key)
                // The stream handler's return from putToDiskCache becomes response.value, which is
                // read as a Boolean below.
                when (val response = manager.networkController.fetch(url) {
                    putToDiskCache(key, it)
                }) {
                    is HttpResponse.Success -> {
                        if (response.isSuccessful()) {
                            if (!response.value) {
                                DraraTixLog.e("Download not put to disk.")
                                ActionResult.SimpleResult(true)
                            } else {
                                val statFs =
                                    StatFs(Environment.getDataDirectory().path)
                                val availableBytes =
                                    statFs.blockSizeLong * statFs.availableBlocksLong

                                // Free bytes on the data partition are block size times available
                                // blocks. For example, 4096-byte blocks times 1000 free gives
                                // 4,096,000 bytes, so a 5,000,000-byte video takes the else
                                // branch.
                                if (response.length < availableBytes) {
                                    val downloadedLength = getLength(key)
                                    // The download time comes from finalizeDownload, which runs on
                                    // the IO dispatcher.
                                    val downloadTime = withContext(Dispatchers.IO) { manager.finalizeDownload(key) }
                                    // The download counts as complete only when the length stored
                                    // for the key, converted with toLong, equals the response
                                    // length exactly.
                                    if (downloadedLength.toLong() == response.length) {
                                        ActionResult.TimedResult(
                                            downloadTime,
                                            response.length
                                        )
                                    } else {
                                        val msg = """Incomplete Download. 
                                                |Downloaded: $downloadedLength. Expected: ${response.length}.""".trimMargin()
                                        DraraTixLog.e(msg)
                                        ActionResult.SimpleResult(true)
                                    }
                                } else {
                                    // Insufficient storage is reported through the error
                                    // controller and yields SimpleResult(false).
                                    val msg = ("Failed to cache vast video. Insufficient storage. \n" +
                                        "                  Free space left: $availableBytes, \n" +
                                        "                  video length: ${response.length}, \n" +
                                        "                  video url: $url").trimMargin()
                                    (manager.errorController as ClientErrorController).reportError(
                                        3,
                                        msg,
                                        4
                                    )
                                    ActionResult.SimpleResult(false)
                                }
                            }
                        } else {
                            ActionResult.SimpleResult(false)
                        }
                    }
                    else -> ActionResult.SimpleResult(false)
                }
            }
        } catch (e: Exception) {
            // isActive separates a cancelled coroutine, logged at debug level, from any other
            // failure, logged as an error; both return SimpleResult(false).
            if (currentCoroutineContext().isActive) {
                DraraTixLog.e("Exception downloading video", e)
            } else {
                DraraTixLog.d("Download cancelled for $url")
            }
            ActionResult.SimpleResult(false)
        }
    }

}
