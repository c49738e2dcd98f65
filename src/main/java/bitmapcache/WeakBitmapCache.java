/*
 * Caches bitmaps through weak references in a synchronized hash map keyed by string, so a bitmap
 * can be garbage collected once nothing else holds it. Its key then stays in the map, and get or
 * remove yield null for it.
 */
package bitmapcache;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashMap;

import app.imagecache.ImageCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

/**
 * A {@link ImageCache} that only weakly holds on to cached values.
 */
public final class WeakBitmapCache implements ImageCache {
    public final Map entries = Collections.synchronizedMap(new HashMap());

    @Override
    public final Collection keys() {
        final Map entries = this.entries;
        synchronized (entries) {
            // Iterating a synchronized map's views needs the map's own lock, so the key set is
            // copied under that lock and the copy is returned.
            return new HashSet(entries.keySet());
        }
    }

    @Override
    public final boolean put(final Bitmap bitmap, final String s) {
        // Replaces any earlier entry for the same key and always reports success.
        this.entries.put(s, new WeakReference(bitmap));
        return true;
    }

    @Override
    public final void clear() {
        this.entries.clear();
    }

    @Override
    public final Bitmap get(final String s) {
        final Reference reference = (Reference) this.entries.get(s);
        Bitmap bitmap;
        if (reference != null) {
            bitmap = (Bitmap)reference.get();
        }
        else {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public final Bitmap remove(final String s) {
        final Reference reference = (Reference) this.entries.remove(s);
        if (reference == null) {
            return null;
        }
        return (Bitmap)reference.get();
    }
}
