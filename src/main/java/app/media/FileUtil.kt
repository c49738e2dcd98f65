package app.media

import java.io.File

object FileUtil {
    /** Deletes everything inside [directory], keeping the directory itself. */
    @JvmStatic
    fun deleteContents(directory: File) {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }
}
