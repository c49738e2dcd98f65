/*
 * Drops an ad from the ad cache, detaches it from its assets in the controller's scope context,
 * then saves both the asset map and the ad map.
 */
package preload

import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.withContext

class RemoveAdAction(private val cacheController: CacheController, private val adId: String) {

    suspend fun run() {
        DraraTixLog.d("remove ad with id $adId")
        with(cacheController) {
            val asset = adCacheMap[adId]
            adCacheMap.remove(adId)
            withContext(scope.coroutineContext) {
                removeAdFromAsset(cacheController, adId)
            }
            writeAssetsToDisk()
            writeAdsToDisk()
        }
    }
}
