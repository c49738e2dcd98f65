/*
 * Compresses an image by copying it into a compressor folder under the app cache, then applying
 * each configured constraint in order and returning the final file.
 */
package compressor

import android.content.Context
import java.io.File
import constraint.CompressorConfig

class CompressTask(private val configure: CompressorConfig.() -> Unit, private val context: Context, private val imageFile: File) {

    fun compress(): File {

        val config = CompressorConfig()
        // The configure lambda fills a fresh config on every compress call.
        config.configure()
        val dst = File(
            context.cacheDir.path +
                PathConstants.SEPARATOR +
                "compressor" +
                PathConstants.SEPARATOR + imageFile.name
        )
        // Works on a cached copy; an existing copy with that name is overwritten.
        imageFile.copyRecursively(dst, overwrite = true)

        var mutableTask = dst

        for (constraints in config.constraints) {
            // Later constraints see the file produced by earlier ones, and this loop ends only
            // once isSatisfied returns true.
            while (!constraints.isSatisfied(mutableTask)) {
                mutableTask = constraints.transform(mutableTask)
            }
        }

        return mutableTask
    }
}
