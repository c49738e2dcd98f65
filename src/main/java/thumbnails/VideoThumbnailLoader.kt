package thumbnails

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Size
import java.io.File

/**
 * A video file's thumbnail within [size] (API 29 on), or null where none can be made.
 */
object VideoThumbnailLoader {
    @JvmStatic
    fun load(file: File, size: Size): Bitmap? =
        try { ThumbnailUtils.createVideoThumbnail(file, size, null) } catch (e: Exception) { null }
}
