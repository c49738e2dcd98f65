package webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.launch

/**
 * Several callbacks cast presenter to DraraTixWebViewPresenter, so any other listener type throws
 * ClassCastException there.
 */
internal class PresenterChromeClient(val presenter: WebViewPresenterListener) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {
        val webViewPresenter = presenter as DraraTixWebViewPresenter
        // The presenter's coroutine answers the request later, so this callback returns without
        // granting or denying it.
        webViewPresenter.launch { PermissionRequestAction(webViewPresenter, request).run() }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        val webViewPresenter = presenter as DraraTixWebViewPresenter
        DraraTixLog.d("onShowFileChooser")
        // Cancel a chooser that is still pending before taking the new callback
        webViewPresenter.fileChooserCallback?.onReceiveValue(null)
        webViewPresenter.fileChooserCallback = filePathCallback
        val acceptTypes = fileChooserParams.acceptTypes
        // publishEvent must yield a Boolean here, and that value tells the WebView whether the
        // chooser took the callback.
        return webViewPresenter.publishEvent("openFileChooser", mapOf("acceptTypes" to acceptTypes)) as Boolean
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        var bitmap = super.getDefaultVideoPoster()
        if (bitmap == null) {
            // A 10x10 ARGB bitmap stands in, so this never returns null.
            bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }
        return bitmap
    }

    //
    // Create a WebView to enable window.open() calls. URLs loaded in the new WebView
    // are handed to the presenter.
    //

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val newWebView = WebView(view.context)
        newWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val webViewPresenter = presenter as DraraTixWebViewPresenter
                DraraTixLog.d("onCreateWindow $url")
                webViewPresenter.notifyWindowOpen(url)
                // Returning true stops the popup WebView from loading the URL; the presenter opens it
                // instead.
                return true
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
        // The transport must hold the new WebView before the message goes back.
        resultMsg.sendToTarget()
        return true
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // true marks an alert and false a confirm; returning true leaves completing result to the
        // presenter.
        presenter.onJavaScriptAlert(true, url, message, result)
        return true
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        presenter.onJavaScriptAlert(false, url, message, result)
        return true
    }
}
