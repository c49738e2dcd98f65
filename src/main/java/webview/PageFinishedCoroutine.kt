/*
 * Publishes an onPageFinished event with the finished page's url through the presenter.
 */
package webview

class PageFinishedCoroutine(
    private val presenter: DraraTixWebViewPresenter,
    private val url: String
) {
    suspend fun run() {
        presenter.publishEventSuspend("onPageFinished", mapOf("url" to url))
    }
}
