package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.evmemex.mediafilepicker.enumeration.MediaType
import thumbnails.ImageThumbnailLoader
import thumbnails.ThumbnailFiles
import thumbnails.VideoThumbnailLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Builds a thumbnail for an image or video file, writes it as a WebP file and returns a
 * MediaThumbnail pairing the source with that file. On Android Q and later it uses the loader
 * classes with a 320 by 320 size, and earlier versions call ThumbnailUtils directly. An Exception
 * at any stage leaves thumbFile null instead of propagating. The bitmap is recycled after writing,
 * so it cannot be reused later.
 */
class MediaThumbnail(
    var mediaType: MediaType,
    var sourceFile: File,
    var thumbFile: File?
) {
    var bytes: ByteArray? = null

    object ThumbnailFactory {

        val THUMB_SIZE: Size = Size(320, 320)

        @JvmStatic
        fun create(context: Context, type: MediaType, file: File): MediaThumbnail {
            try {
                var thumbBitmap: Bitmap?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && THUMB_SIZE != null) {
                    thumbBitmap = if (type === MediaType.VIDEO) {
                        VideoThumbnailLoader.load(file, THUMB_SIZE)
                    } else {
                        ImageThumbnailLoader.load(file, THUMB_SIZE)
                    }
                } else if (type === MediaType.VIDEO) {
                    // MINI_KIND asks the platform for a small video frame thumbnail.
                    thumbBitmap = ThumbnailUtils.createVideoThumbnail(
                        file.path,
                        MediaStore.Images.Thumbnails.MINI_KIND
                    )
                } else {
                    thumbBitmap = BitmapFactory.decodeFile(file.path)
                    // The full decoded image is scaled and center-cropped to 320 by 320.
                    thumbBitmap = ThumbnailUtils.extractThumbnail(thumbBitmap, 320, 320)
                }
                var thumbFile: File?
                if (thumbBitmap != null) {
                    try {
                        // The thumbnail goes into a new file obtained from ThumbnailFiles,
                        // separate from the source file.
                        thumbFile = ThumbnailFiles.create(context, MediaType.THUMB)
                        try {
                            val outputStream = FileOutputStream(thumbFile)
                            try {
                                val byteArrayOutputStream = ByteArrayOutputStream()
                                // The bitmap is compressed into memory at quality 90 first, then
                                // written to the file in one call.
                                thumbBitmap.compress(
                                    Bitmap.CompressFormat.WEBP,
                                    90,
                                    byteArrayOutputStream
                                )
                                outputStream.write(byteArrayOutputStream.toByteArray())
                                outputStream.flush()
                            } finally {
                                // finally closes the file stream even if the write or flush
                                // throws.
                                outputStream.close()
                            }
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                            // A write failure clears the reference, so the result reports no
                            // thumbnail.
                            thumbFile = null
                        }
                    } catch (ex: Exception) {
                        // This outer catch also covers failures while creating the thumbnail file.
                        ex.printStackTrace()
                        thumbFile = null
                    }
                } else {
                    thumbFile = null
                }
                if (thumbBitmap != null) {
                    // Recycling frees the pixel memory once the bytes have been written or the
                    // attempt has failed.
                    thumbBitmap.recycle()
                }
                return MediaThumbnail(type, file, thumbFile)
            } catch (e: Exception) {
                // Errors from decoding or loading end up here and produce a result with a null
                // thumbnail.
                e.printStackTrace()
            }


            return MediaThumbnail(type, file, null)
        }
    }
}
