package media.compress

import android.content.Context
import android.graphics.Bitmap
import com.evmemex.mediafilepicker.enumeration.MediaType
import java.io.File
import kotlin.jvm.internal.Lambda
import ld.a_2
import ld.c
import ld.d_2
import ld.e_2
import ld.f_2

class CompressBlock(
    private val quality: Int,
    private val format: Bitmap.CompressFormat,
    private val strategy: f_2?,
    private val context: Context,
    private val type: MediaType,
    private val file: File
) : Lambda<Unit>(1), (a_2) -> Unit {
    override fun invoke(config: a_2) {
        config.a(e_2(quality))
        config.a(d_2(format))
        // A strategy is added only when it is non-null.
        strategy?.let { config.a(it) }
        // destination: base path for the media type + file name without extension + "_compressed" + suffix for the type
        val destPath = MediaType.b.b(context, type) + file.nameWithoutExtension + "_compressed" + MediaType.b.a(type)
        // For a file named "photo.jpg", the path is the type's base path, then "photo_compressed",
        // then the type's suffix.
        config.a(c(File(destPath)))
    }
}
