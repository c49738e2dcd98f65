/*
 * Requests an ad by publishing a loadAd event. Its payload pairs the configured banner size with
 * the measured width and height.
 */
package app.banner

import com.draratix.android.sdk.banner.DraraTixBannerSize
import kotlinx.coroutines.launch

internal fun BannerPresenter.loadAd(
    size: DraraTixBannerSize,
    screenWidth: Float,
    screenHeight: Float
) {
    launch {
        val definedSize = size.toMap()
        val actualSize = mapOf("width" to screenWidth, "height" to screenHeight)
        val map = mapOf(
            "definedSize" to definedSize,
            "actualSize" to actualSize,
        )
        publishEventSuspend("loadAd", map)
    }
}
