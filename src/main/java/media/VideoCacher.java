/*
 * Downloads a video into a file under parentFile, with the file name generated from the URL. It
 * returns the file only if Android can build a thumbnail from it, which serves as the check that
 * the file is a decodable video. Any exception is logged and yields null.
 */
package media;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.core.Logger;
import io.bidmachine.core.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class VideoCacher {

    @Nullable
    public static File cacheVideoFile(@NonNull String videoUrl, @NonNull File parentFile, int timeoutMillis) {
        File videoFile = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            // The network stream is opened before the cache check, so even an already cached file
            // is returned only when the URL can be opened.
            inputStream = HttpStreamOpener.getInputStream(videoUrl, timeoutMillis);
            String fileName = Utils.generateFileName(videoUrl);

            File file = new File(parentFile, fileName);
            // An existing, non-empty file that passes the thumbnail check is reused. Otherwise the
            // file is overwritten from the stream in 1 KB chunks.
            if (!file.exists() || file.length() <= 0 || !isVideoFileSupported(file)) {
                outputStream = new FileOutputStream(file);
                byte[] bytes = new byte[1024];
                int count;
                while ((count = inputStream.read(bytes)) > 0) {
                    outputStream.write(bytes, 0, count);
                }
                Utils.close(outputStream);

                // A freshly written file that fails the check stays on disk, but null is returned.
                if (isVideoFileSupported(file)) {
                    videoFile = file;
                }
            } else {
                videoFile = file;
            }
        } catch (Exception e) {
            Logger.log(e);
        } finally {
            Utils.close(outputStream);
            Utils.close(inputStream);
        }
        return videoFile;
    }

    private static boolean isVideoFileSupported(@NonNull File videoFile) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.getPath(),
                MediaStore.Images.Thumbnails.MINI_KIND);
        return bitmap != null;
    }
}
