/*
 * Removes every cached asset that no preloaded offer references, running each removal in the cache
 * controller's scope context, and each removal saves the asset map again.
 */
package preload

import kotlinx.coroutines.withContext

class CleanupUnreferencedAction(private val cacheController: CacheController) {

    suspend fun run() {
        cacheController.assetCacheMap.values
            .filter { it.preloadedOffers.isEmpty() }
            .forEach {
                withContext(cacheController.scope.coroutineContext) {
                    RemoveAssetAction(it, cacheController).run()
                }
            }
    }
}
