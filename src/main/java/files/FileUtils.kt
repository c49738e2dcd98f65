package files

import app.media.IoUtilsKt
import java.io.File
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException

/**
 * Copies this file to [target], replacing an existing target.
 * For a directory only the target directory itself is created.
 */
fun File.copyRecursively(target: File) {
    // A missing source throws before the target is touched.
    if (!exists()) {
        throw NoSuchFileException(file = this)
    }

    // An existing target is deleted first. A non-empty target directory fails to delete, which
    // throws.
    if (target.exists() && !target.delete())
        throw FileAlreadyExistsException(file = this, other = target, reason = "Tried to overwrite the destination, but failed to delete it.")

    // Only the directory itself is created; its contents are not copied.
    if (isDirectory) {
        if (!target.mkdirs()) {
            throw FileSystemException(this, target, "Failed to create target directory.")
        }
    } else {
        // Create a parent directory
        target.parentFile?.mkdirs()

        inputStream().use { input ->
            target.outputStream().use { output ->
                IoUtilsKt.copyStream(input, output, DEFAULT_BUFFER_SIZE)
            }
        }
    }

}

/**
 * Deletes the whole file tree if the file denotes a directory.
 * The operation is _not_ atomic, if an I/O error occurs, the files and directories
 * which have been deleted so far, will not be restored.
 * @return true if every file is gone afterwards
 */
public fun File.deleteRecursively(): Boolean {
    // Calls delete before combining with the result, so every file is attempted even after a
    // failure. A file that is already gone counts as success.
    return FileTreeWalk(this).fold(true) { res, it -> (it.delete() || !it.exists()) && res }
}
