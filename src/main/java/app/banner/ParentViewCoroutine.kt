/*
 * Publishes the parent-view status as an onParentViewChangeEvent, launched in the presenter's
 * scope.
 */
package app.banner

import kotlinx.coroutines.launch

internal fun BannerPresenter.onParentViewChanged(screenStatus: Boolean) {
    launch {
        val map = mapOf("parentView" to screenStatus)
        publishEventSuspend("onParentViewChangeEvent", map)
    }
}
