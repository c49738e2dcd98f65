/*
 * Queues a picture download into the public Pictures directory through DownloadManager and reports
 * the outcome as a Result. The permission and URL checks show a failure toast before returning;
 * success carries an empty string and returns once the request is queued, not when the download
 * finishes.
 */
package app.media

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import com.draratix.android.sdk.utility.DraraTixLog
import java.text.SimpleDateFormat
import java.util.Date

internal suspend fun PictureStore.storePicture(
    context: Context,
    url: String
): Result<String> {
    // The write-storage permission is checked only below Android Q.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
        storage.showFailureToast(context)
        return Result.Failure("Failed to download.  No external storage permission", 3, null)
    }

    if (!URLUtil.isValidUrl(url) && !URLUtil.isFileUrl(url)) {

        DraraTixLog.e("Picture URI is invalid")
        storage.showFailureToast(context)
        return Result.Failure("Picture URI is invalid", 0, null)
    }

    try {
        var fileName = URLUtil.guessFileName(url, null, null)
        // If adding the timestamp throws, the guessed name is kept unchanged.
        try {
            val name = fileName.substringBeforeLast('.')
            val extension = fileName.substringAfterLast('.', fileName)
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

            // For example photo.png becomes photo-yyyyMMdd_HHmmss.png; a name without a dot serves
            // as both parts, so image becomes image-<stamp>.image.
            fileName = "$name-$timestamp.$extension"
        } catch (ignored: Exception) {
        }

        val request =
            Uri.parse(url).let { uri ->
                DownloadManager.Request(uri).apply {
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName)
                    allowScanningByMediaScanner()
                    // The MIME type is image/jpeg whatever extension the name has.
                    setMimeType("image/jpeg")
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                    setTitle(fileName)
                }
            }

        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
        return Result.Success("")
    } catch (e: Exception) {
        // Any exception while building or queueing the request is logged and falls through to the
        // failure below.
        DraraTixLog.e("${e.message}Error making request to image url: ")
    }

    return Result.Failure("Picture failed to download", 3, null)
}
