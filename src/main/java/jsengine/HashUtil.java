/*
 * Adds both values and multiplies by 31, so (1, 2) gives 93; int overflow wraps.
 */
package jsengine;

public final class HashUtil {
    public static int combineHashes(int first, int second) {
        return (first + second) * 31;
    }
}
