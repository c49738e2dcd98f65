/*
 * Hands an existing, non-empty image file to a version-specific saver on the IO dispatcher:
 * MediaStoreImageSaver from Android Q on, GalleryImageSaverPreQ before. Missing or zero-length
 * files are logged and skipped.
 */
package app.media

import android.content.Context
import android.os.Build
import com.draratix.android.sdk.utility.DraraTixLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Context.galleryAddPic(filePath: String) {
    val file = File(filePath)

    if (!file.exists() || file.length() == 0L) {
        DraraTixLog.d("No file found to save.")
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Each saver runs as the block given to withContext, so this call suspends until it
        // finishes.
        withContext(Dispatchers.IO, MediaStoreImageSaver(this, filePath, null) as suspend CoroutineScope.() -> Any?)
    } else {
        withContext(Dispatchers.IO, GalleryImageSaverPreQ(this, filePath, null) as suspend CoroutineScope.() -> Any?)
    }
}
