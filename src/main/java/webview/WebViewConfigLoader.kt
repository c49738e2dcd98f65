/*
 * Asks the presenter for a configuration JSON string, parses it into an event, and hands that
 * event back to the presenter on the main thread.
 */
package webview

import app.media.WebUtilsKt.parseWebViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WebViewConfigLoader(
    private val presenter: DraraTixWebViewPresenter
) {
    suspend fun load() {
        val json = presenter.publishEventSuspend("getWebViewConfigurationString", null) as String
        // The cast throws ClassCastException if the parsed event is not an MraidWebViewCallback.
        val event = parseWebViewEvent(presenter.viewModelId, json) as MraidWebViewCallback
        // Only accept is switched to the main dispatcher; publishing and parsing run in the
        // caller's coroutine context.
        withContext(Dispatchers.Main) {
            presenter.accept(event)
        }
    }
}
