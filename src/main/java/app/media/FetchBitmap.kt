package app.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import network.HttpResponse
import com.draratix.android.sdk.utility.DraraTixLog

/**
 * HTTP get a bitmap from a url
 */
class FetchBitmap(
    private val url: String,
    private val cacheManager: BitmapCache
) {
    @Suppress("NestedBlockDepth")
    suspend fun fetch(): Bitmap? {
        DraraTixLog.d("---fetchBitmap($url)")
        var bitmap: Bitmap? = null
        // maxRetries counts total attempts: 3 gives at most three fetches, while 0 or 1 gives
        // exactly one.
        var numberOfTries = cacheManager.maxRetries
        // The first attempt always runs; further ones only while tries remain and nothing was decoded
        do {
            val response =
                cacheManager.networkController.fetch(url) { stream -> stream.use { BitmapFactory.decodeStream(it) } }
            if (response is HttpResponse.Success && response.isSuccessful()) {
                bitmap = response.value
            } else {
                DraraTixLog.e("error fetching bitmap $url")
            }
        } while (--numberOfTries > 0 && bitmap == null)
        return bitmap
    }
}
