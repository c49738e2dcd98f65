package cache;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * The offerwall copy's cache of the wall's offer images, by image URL: the bitmaps and the paths
 * of the files they were saved to. The wall empties both before it shows a new list.
 */
public final class ImageCache {
    private static ImageCache instance;

    public Store store;

    public static final class Store {
        public final HashMap<String, Bitmap> bitmapEntries = new HashMap<>();
        public final HashMap<String, String> pathEntries = new HashMap<>();
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    /** The bitmap kept under the key (an image URL or a photo's path), or null. */
    public final Bitmap getBitmap(String key) {
        initStore();
        return store.bitmapEntries.get(key);
    }

    public final void initStore() {
        if (store == null) {
            store = new Store();
        }
    }
}
