package thumbnails

import android.content.Context
import com.evmemex.mediafilepicker.enumeration.MediaType
import java.io.File

/**
 * A new, empty file in the app's cache for a file of the given type (thumbnails are .webp).
 */
object ThumbnailFiles {
    @JvmStatic
    fun create(context: Context, type: MediaType): File {
        val dir = File(context.cacheDir, "media_picker").apply { mkdirs() }
        val suffix = if (type == MediaType.THUMB) ".webp" else ""
        return File.createTempFile(type.name.lowercase() + "_", suffix, dir)
    }
}
