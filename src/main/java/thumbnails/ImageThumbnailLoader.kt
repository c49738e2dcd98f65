package thumbnails

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Size
import java.io.File

/**
 * An image file's thumbnail within [size] (API 29 on), or null where none can be made.
 */
object ImageThumbnailLoader {
    @JvmStatic
    fun load(file: File, size: Size): Bitmap? =
        try { ThumbnailUtils.createImageThumbnail(file, size, null) } catch (e: Exception) { null }
}
