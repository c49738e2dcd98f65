package preload

/**
 * Util that propagates and asset download state change via a JavaScript interface method invocation.
 *
 * @param cacheController The cache controller.
 * @param state The desired new state.
 */
internal suspend fun notifyAdStateChange(cacheController: CacheController, state: String): Unit? {
    // With no cache session nothing is evaluated and null is returned. state is inserted into the
    // script verbatim, so it must already be a valid JavaScript expression.
    val jsDelegate = if (cacheController.cacheSession == null) return null else (cacheController.cacheSession as PreloadStoreImpl).delegate
    jsDelegate.evaluate("HYPRRequestParameterManager.updateVastCacheState($state);")
    return Unit
}
