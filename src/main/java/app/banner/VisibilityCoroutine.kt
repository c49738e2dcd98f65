/*
 * Publishes containerVisibleChange with true only for View.VISIBLE, so INVISIBLE and GONE both
 * report false.
 */
package app.banner

import android.view.View
import kotlinx.coroutines.launch

internal fun BannerPresenter.visibilityChanged(visibilityStatus: Int) {
    launch {
        val map = mapOf("visible" to (visibilityStatus == View.VISIBLE))
        publishEventSuspend("containerVisibleChange", map)
    }
}
