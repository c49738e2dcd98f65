/*
 * Publishes the WebView's new height and width as a webViewSizeChange event through the
 * presenter's interactor.
 */
package webview

class SizeChangedAction(private val presenter: DraraTixWebViewPresenter, private val height: Float, private val width: Float) {
    suspend fun run() {
        presenter.interactor.publishEventSuspend(
            "webViewSizeChange", mapOf<String, Any>(
                "height" to height,
                "width" to width
            )
        )
    }
}
