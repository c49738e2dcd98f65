/*
 * Publishes an onPageStarted event carrying the page URL, which may be null.
 */
package webview

class PageStartedAction(private val presenter: DraraTixWebViewPresenter, private val url: String?) {
    suspend fun run() = presenter.interactor.publishEventSuspend("onPageStarted", mapOf("url" to url))
}
