package webview

import android.webkit.JsResult

/** Takes a page's JavaScript alert or confirm, and settles its result once the ad's script has answered. */
interface ResponseReporter {
    fun onJavaScriptAlert(showCancel: Boolean, url: String, message: String, jsResult: JsResult)
}
