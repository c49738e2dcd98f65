/*
 * Reports a render-process crash by publishing onWebViewCrash with no payload.
 */
package webview

class RenderProcessGoneAction(private val presenter: DraraTixWebViewPresenter) {
    suspend fun run()  = presenter.publishEventSuspend("onWebViewCrash", null)
}
