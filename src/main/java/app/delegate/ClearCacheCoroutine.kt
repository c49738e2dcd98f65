/*
 * Clears the cache by casting the module's getNavigator() result to CacheController, so any other
 * ResourceHandle implementation fails the cast.
 */
package app.delegate

import preload.CacheController

internal suspend fun clearCacheCoroutine(
    controller: DraraTixController2
) {
    (controller.applicationModule.getNavigator() as CacheController).clearCache()
}
