package preload

/** The script side of the ad cache, which hears when a cached ad's state changes. */
interface CacheSession
