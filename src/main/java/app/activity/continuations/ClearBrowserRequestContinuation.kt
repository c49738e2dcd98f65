/*
 * Publishes a payload-free clearBrowserRequest event through the view model bridge.
 */
package app.activity.continuations

import app.presentation.ViewModelBridge

internal suspend fun ViewModelBridge.clearBrowserRequest() {
    publishEvent("clearBrowserRequest", null)
}
