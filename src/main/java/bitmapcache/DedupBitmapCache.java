/*
 * Wraps another image cache so that storing a bitmap under a key first removes one existing key
 * that the comparator rates equal to it (result zero), then stores the new entry. Key listing,
 * get, remove and clear pass straight through to the delegate.
 */
package bitmapcache;

import android.graphics.Bitmap;

import cachekeys.CacheKeyComparator;

import app.imagecache.ImageCache;

import java.util.Collection;
import java.util.Comparator;

/**
 * A wrapper around a {@link ImageCache} that deduplicates entries.
 */
public final class DedupBitmapCache implements ImageCache {
    public final ImageCache delegate;
    public final Comparator<String> comparator;

    public DedupBitmapCache(final ImageCache delegate, final CacheKeyComparator comparator) {
        this.delegate = delegate;
        this.comparator = comparator;
    }

    @Override
    public final Collection<String> keys() {
        return this.delegate.keys();
    }

    @Override
    public final boolean put(final Bitmap bitmap, final String s) {
        // The key scan and the removal both hold the delegate's monitor, so other code that locks
        // the delegate sees them as one step.
        synchronized (this.delegate) {
            String s2 = null;
            for (final String next : this.delegate.keys()) {
                if (this.comparator.compare(s, next) == 0) {
                    s2 = next;
                    // Stops at the first match, so at most one existing key is evicted per put.
                    break;
                }
            }
            if (s2 != null) {
                this.delegate.remove(s2);
            }
        }
        return this.delegate.put(bitmap, s);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Bitmap get(final String s) {
        return this.delegate.get(s);
    }

    @Override
    public final Bitmap remove(final String s) {
        return this.delegate.remove(s);
    }
}
