/*
 * Passes the dismissed flag straight to the presentation bridge's presenting state.
 */
package app.activity.continuations

class NoAdDismissAction(private val noAdController: NoAdController, private val dismissed: Boolean) {

    suspend fun run() {
        noAdController.presentationBridge.setPresenting(dismissed)
    }
}
