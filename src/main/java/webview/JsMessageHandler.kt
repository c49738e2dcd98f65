package webview

/** Takes the messages an ad page's script sends through the web view's bridges: a name and a body or null. */
interface JsMessageHandler {
    fun onJsMessage(name: String?, body: String?)
}
