package preload

import kotlinx.coroutines.withContext

/**
 * Given an offer identifier, remove it from it's media asset's cache entry.
 *
 * @param offerKey The key of the offer to remove from its cache entry.
 */
internal suspend fun removeAdFromAsset(cacheController: CacheController, offerKey: String): Unit? = cacheController.findCacheEntry(offerKey)?.run {
    // Returns null when no asset entry lists offerKey.
    this.preloadedOffers.remove(offerKey)

    // if that was the only offer using this media asset, remove the asset
    if (this.preloadedOffers.isEmpty()) {
        // The asset is removed in the controller scope's context once no offer references it.
        withContext(cacheController.scope.coroutineContext) {
            RemoveAssetAction(this@run, cacheController).run()
        }
    }
}
