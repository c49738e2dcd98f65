/*
 * Supplies compression settings as a one-argument callback: invoke adds quality and format
 * constraints to the given Compression, then an optional resolution constraint, then a destination
 * file derived from the media type and the source file's name.
 */
package media.compress

import android.content.Context
import android.graphics.Bitmap
import com.evmemex.mediafilepicker.enumeration.MediaType
import java.io.File
import kotlin.jvm.internal.Lambda
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.DestinationConstraint
import id.zelory.compressor.constraint.FormatConstraint
import id.zelory.compressor.constraint.QualityConstraint
import id.zelory.compressor.constraint.ResolutionConstraint

class CompressBlock(
    private val quality: Int,
    private val format: Bitmap.CompressFormat,
    private val strategy: ResolutionConstraint?,
    private val context: Context,
    private val type: MediaType,
    private val file: File
) : Lambda<Unit>(1), (Compression) -> Unit {
    override fun invoke(config: Compression) {
        config.constraint(QualityConstraint(quality))
        config.constraint(FormatConstraint(format))
        // A null strategy skips this step, so no resolution constraint is added.
        strategy?.let { config.constraint(it) }
        // destination: base path for the media type + file name without extension + "_compressed" + suffix for the type
        val destPath = MediaType.b.b(context, type) + file.nameWithoutExtension + "_compressed" + MediaType.b.a(type)
        config.constraint(DestinationConstraint(File(destPath)))
    }
}
