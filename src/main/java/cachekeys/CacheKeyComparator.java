package cachekeys;

import java.util.Comparator;

/**
 * Tells DedupBitmapCache which cache keys stand for the same image (compare gives 0).
 */
public interface CacheKeyComparator extends Comparator<String> {
}
