package app.image2;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Source of an image to be displayed: a bitmap, a URI or a resource ID.
 */
public final class ImageSource {

    public final Bitmap bitmap;
    public final Uri uri;
    public final Integer resourceId;
    public boolean isFromUri;

    public boolean isPlaceholder;

    /**
     * Construct an image source with a bitmap.
     *
     * @param bitmap The bitmap to be displayed.
     */
    public ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.uri = null;
        this.resourceId = null;
        this.isFromUri = false;
        this.isPlaceholder = false;
        // A null bitmap fails here with a NullPointerException.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
    }

    /**
     * Construct an image source with a URI. A file URI whose path does not exist is URL-decoded first.
     *
     * @param uri URI of the file.
     */
    public ImageSource(@NonNull Uri uri) {
        String uriString = uri.toString();
        if (uriString.startsWith("file:///") && !new File(uriString.substring(7)).exists()) {
            try {
                uri = Uri.parse(URLDecoder.decode(uriString, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Fallback to encoded URI
            }
        }
        this.bitmap = null;
        this.uri = uri;
        this.resourceId = null;
        // isPlaceholder is not set here, so it stays false.
        this.isFromUri = true;
    }

    /**
     * Construct an image source with a resource ID.
     *
     * @param resource resource ID.
     */
    public ImageSource(int resource) {
        this.bitmap = null;
        this.uri = null;
        this.resourceId = resource;
        this.isFromUri = true;
    }

}
