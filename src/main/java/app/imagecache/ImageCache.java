/*
 * Bitmap cache contract keyed by strings; put takes the bitmap before its key.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.util.Collection;

public interface ImageCache {
    void clear();

    Bitmap get(String key);

    Collection<String> keys();

    boolean put(Bitmap bitmap, String key);

    Bitmap remove(String key);
}
