package ads.mediation;

import android.util.Pair;

import java.util.Comparator;

/**
 * Never returns 0, so a TreeSet keeps duplicates and cannot find an element with contains or
 * remove.
 */
public final class PairComparator implements Comparator {
    // Every new entry sorts after the existing ones, so the set keeps insertion order
    @Override
    public final int compare(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        Pair pair2 = (Pair) obj2;
        Object initLock = NativeAdPool.INIT_LOCK;
        return 1;
    }
}
