/*
 * Applies the outcome of one video download to its AssetCacheEntry and tells the caller whether to
 * try again. A SimpleResult counts a failure and allows a retry until the count passes 2. A
 * TimedResult either marks the entry complete or deletes its file, then commits the entry. Any
 * other result, or an IllegalStateException, ends without a retry.
 */
package preload

import app.ad.AssetCacheEntry
import app.media.ActionResult
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns true when a failed download may be retried.
 */
internal suspend fun processVideoDownloadResult(
    result: ActionResult,
    video: AssetCacheEntry,
    cacheController: CacheController
): Boolean {
    try {
        when (result) {
            is ActionResult.SimpleResult -> {
                DraraTixLog.w("Error caching video for url: ${video.mediaAssetUrl}")
                // The count rises before the check, so the first and second failures reach the
                // final return true and the third returns false.
                video.mediaDownloadFailures++
                if (result.value) {
                    cacheController.removeAssetFromDisk(video.mediaAssetUrl)
                    cacheController.writeAssetsToDisk()
                }

                if (video.mediaDownloadFailures > 2) {
                    // We've exhausted our retries. Write the failures to disk and break out.
                    cacheController.writeAssetsToDisk()
                    return false
                }
            }
            is ActionResult.TimedResult -> {
                if (result.value) {
                    DraraTixLog.d("Video successfully cached for url: ${video.mediaAssetUrl}")
                    // The result's timestamp field is what gets stored as the entry's length.
                    video.length = result.timestamp
                    // Locale.US keeps the digits ASCII, and the UTC zone matches the literal Z
                    // suffix.
                    val isoTimestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(Date())
                    video.lastCacheDate = isoTimestamp
                    video.mediaDownloadFailures = 0
                    video.cacheComplete = true
                } else {
                    DraraTixLog.d("Video is not playable for url: ${video.mediaAssetUrl}")
                    cacheController.removeAssetFromDisk(video.mediaAssetUrl)
                    video.mediaDownloadFailures++
                }
                // The commit runs for both a playable and an unplayable video, and either way no
                // retry follows.
                withContext(Dispatchers.IO) {
                    CommitAssetAction(cacheController, video.mediaAssetUrl, video).run()
                }
                return false
            }
            else -> return false
        }
    } catch (iStateException: IllegalStateException) {
        DraraTixLog.e("Exception while putting video to disk", iStateException)
        return false
    }
    return true
}
