package preload

import app.ad.AssetCacheEntry

/** The cache as an ad entry sees it: the asset that an ad id preloads, if any. */
interface ResourceHandle {
    fun findCacheEntry(adId: String): AssetCacheEntry?
}
