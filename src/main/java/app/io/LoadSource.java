/*
 * Lists where loaded data came from: network, disc or memory cache.
 */
package app.io;

public enum LoadSource {
    NETWORK,
    DISC_CACHE,
    MEMORY_CACHE;

    private LoadSource() {
    }
}
