package app.binding

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.velvera.withdrawfunds.controller.LibController
import java.io.File

/**
 * Stores a share image as a PNG in the cache and returns the content URI that FileProvider
 * "<package>.fileprovider" (res/xml/withdraw_file_paths.xml) gives it, for another app to read.
 */
class ImageUriHelper {
    fun storeBitmap(bitmap: Bitmap?, name: String): Uri? {
        bitmap ?: return null
        return try {
            val context = LibController.getInstance()
            val dir = File(context.cacheDir, "share").apply { mkdirs() }
            val file = File(dir, "$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
