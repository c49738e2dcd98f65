/*
 * Holds state for bitmap loading and caching: a concurrent map of soft bitmap references, an
 * untyped set, a retry limit of 3, and the context and network controller; the constructor only
 * sets these.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import network.NetworkController;

public final class BitmapCache implements BitmapLoader, ImageCacheManager {
    /**
     * Soft references let cached bitmaps be collected under memory pressure, so a key that is
     * present may still yield a null bitmap.
     */
    public final Map<String, SoftReference<Bitmap>> bitmapCache;
    public final Context context;
    public final int maxRetries;
    public final HashSet inFlight;
    public final NetworkController networkController;

    public BitmapCache(Context applicationContext, NetworkController networkController) {
        ConcurrentHashMap<String, SoftReference<Bitmap>> concurrentHashMap = new ConcurrentHashMap<>();
        this.context = applicationContext;
        this.networkController = networkController;
        this.bitmapCache = concurrentHashMap;
        this.maxRetries = 3;
        this.inFlight = new HashSet();
    }
}
