package webview

import app.media.parseWebEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WebViewConfigLoader(
    private val presenter: DraraTixWebViewPresenter
) {
    suspend fun load() {
        val json = presenter.publishEventSuspend("getWebViewConfigurationString", null) as String
        val event = parseWebEvent(presenter.viewModelIdentifier, json)
        // onEvent always runs on Main, whichever dispatcher load() is called from.
        withContext(Dispatchers.Main) {
            presenter.onEvent(event)
        }
    }
}
