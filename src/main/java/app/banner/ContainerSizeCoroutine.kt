/*
 * Publishes the new container width and height as a containerSizeChange event, in the presenter's
 * scope.
 */
package app.banner

import kotlinx.coroutines.launch

internal fun BannerPresenter.onContainerSizeChanged(
    screenWidth: Float,
    screenHeight: Float
) {
    launch {
        val map = mapOf("width" to screenWidth, "height" to screenHeight)
        publishEventSuspend("containerSizeChange", map)
    }
}
