/*
 * Drives a DraraTixWebView from MraidWebViewCallback commands and reports page activity back as
 * named events. Commands arrive through accept, which casts view to DraraTixWebView and changes
 * the WebView, its settings, or the pending file-chooser and permission callbacks. Page-side
 * signals such as JS messages, alerts, downloads and load errors go the other way, through
 * publishEvent or through publishEventSuspend in coroutines launched on the supplied scope. The
 * ViewModelBridge, UrlFilter, EventPublisher and EventHandler members are delegated to the
 * matching constructor arguments. Every view access is null-checked, so once cleanup clears view,
 * later commands leave the WebView alone.
 */
package webview

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback

import androidx.annotation.RequiresApi

import com.draratix.android.sdk.utility.DraraTixLog

import app.media.DefaultUrlFilter
import app.media.NavigationResult
import app.media.UrlFilter

import app.events3.Consumer
import app.events3.DefaultFilterEventCollector
import app.events3.EventHandler

import app.presentation.BoundViewModel
import app.presentation.ViewModelBridge

import jsengine.JsEngine

import publisher.BannerEventPublisher
import publisher.EventPublisher

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Presenter that applies MraidWebViewCallback commands to the DraraTixWebView and publishes page activity
 * back as named events; the view is cast to DraraTixWebView wherever it is used.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class DraraTixWebViewPresenter(
    override var view: WebViewContract?,
    val placementName: String,
    var baseViewModelIdentifier: String,
    sharedFlow: SharedFlow<*>,
    private val jsEngine: JsEngine,
    private val scope: CoroutineScope,
    internal val interactor: ViewModelBridge,
    private val urlFilter: DefaultUrlFilter,
    private val eventDispatcher: BannerEventPublisher,
    private val eventSource: DefaultFilterEventCollector<MraidWebViewCallback>
) : WebViewPresenterListener, ViewModelBridge by interactor, UrlFilter by urlFilter,
    EventPublisher by eventDispatcher, EventHandler<MraidWebViewCallback> by eventSource,
    Consumer<MraidWebViewCallback>, JsMessageHandler, CoroutineScope {

    internal var requestCounter = 0
    /**
     * Holds the WebView file-chooser callback until an ImageCaptured command answers it; it is
     * cleared after one answer so the same callback is never fed twice.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Reuses the supplied scope's context, so every launch in this class runs in that scope and is
     * cancelled along with it.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Closes only the event source; cleanup calls this before it destroys and detaches the view.
     */
    override fun close() {
        eventSource.close()
    }


    init {
        // Hands this presenter to handleEvent as the Consumer, with viewModelId, so its accept
        // method is the entry point for commands.
        handleEvent(this, viewModelId)
        launch {
            // Configuration loading runs asynchronously, so commands may be accepted before it
            // finishes.
            WebViewConfigLoader(this@DraraTixWebViewPresenter).load()
        }
    }

    override fun onJsMessage(name: String?, body: String?) {
        DraraTixLog.d("onJSMessage($name, $body")
        // The message is published for every name, including pageReady, without blocking the
        // caller.
        launch {
            publishEventSuspend("onJSMessage", mapOf("name" to name, "body" to body))
        }
        // On pageReady, the deferred callback runs at most once: the flag is set first, then the
        // callback is invoked and cleared.
        if (name == "pageReady") {
            view?.let {
                val webView = it as DraraTixWebView
                webView.pageReady = true
                webView.pendingCallback?.invoke()
                webView.pendingCallback = null
            }
        }
    }

    /**
     * Maps a permission id to its waiting request; an entry is removed when a PermissionResponse
     * with that permissionId arrives.
     */
    internal val pendingPermissionRequests = mutableMapOf<Int, PermissionRequest>()

    override fun accept(event: MraidWebViewCallback) {
        when (event) {
            is MraidWebViewCallback.PauseJavascriptExecution -> {
                view?.let { (it as DraraTixWebView).webView.onPause() }
            }
            is MraidWebViewCallback.ResumeJavascriptExecution -> {
                view?.let { (it as DraraTixWebView).webView.onResume() }
            }
            is MraidWebViewCallback.NavigateBack -> {
                view?.let { (it as DraraTixWebView).webView.goBack() }
            }
            is MraidWebViewCallback.NavigateForward -> {
                view?.let { (it as DraraTixWebView).webView.goForward() }
            }
            is MraidWebViewCallback.WebViewConfigUpdate -> {
                view?.let {
                    (it as DraraTixWebView).apply {
                        if (event.scrollable) webView.setOnTouchListener(null)
                        else {
                            // Returning true only for ACTION_MOVE consumes drag gestures, so the
                            // page cannot scroll while taps still reach it; a null listener
                            // restores normal scrolling.
                            webView.setOnTouchListener { _, event1 -> event1.action == MotionEvent.ACTION_MOVE }
                            isHorizontalScrollBarEnabled = false
                            isVerticalScrollBarEnabled = false
                        }
                    }
                    (it as DraraTixWebView).webView.run {
                        // backgroundColor comes without the leading hash, for example "FFFFFF"
                        // becomes "#FFFFFF"; Color.parseColor throws IllegalArgumentException on a
                        // malformed value.
                        setBackgroundColor(Color.parseColor("#${event.backgroundColor}"))
                        overScrollMode =
                            if (event.bounceEnable) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
                        // A null or empty custom agent keeps whatever user agent the WebView
                        // already has.
                        event.customUserAgent?.let { agent ->
                            if (agent.isNotEmpty()) {
                                settings.userAgentString = agent
                            }
                        }
                        settings.javaScriptEnabled = event.javascriptEnabled
                        settings.domStorageEnabled = event.domStorageEnabled
                        settings.loadWithOverviewMode = event.loadWithOverviewMode
                        settings.useWideViewPort = event.useWideViewPort
                        settings.setSupportZoom(event.allowPinchGesture)
                        settings.displayZoomControls = event.displayZoomControls
                        settings.builtInZoomControls = event.builtInZoomControls
                        settings.setSupportMultipleWindows(event.supportMultiWindow)
                        settings.mediaPlaybackRequiresUserGesture= event.playbackRequiresUserAction
                    }
                }
            }

            is MraidWebViewCallback.LoadUrlEvent -> {
                view?.let { (it as DraraTixWebView).loadUrl(event.url, event.userAgent) }
            }

            is MraidWebViewCallback.LoadDataEvent -> {
                // event.url serves as the base URL for relative links, and the history URL is left
                // null.
                view?.let {
                    DraraTixLog.d("loadData ${event.data}")
                    (it as DraraTixWebView).webView.loadDataWithBaseURL(
                        event.url,
                        event.data,
                        event.mimeType,
                        event.encoding,
                        null
                    )
                }
                // onLoadData is published even when no view is attached.
                launch {
                    publishEventSuspend("onLoadData", null)
                }
            }

            is MraidWebViewCallback.AddJavascriptInterface ->
                view?.let { (it as DraraTixWebView).addJsInterfaces() }
            is MraidWebViewCallback.RemoveJavascriptInterface ->
                view?.let { (it as DraraTixWebView).removeJsInterfaces() }

            is MraidWebViewCallback.ImageCaptured -> {
                // A blank path is passed on as null, which the WebView file chooser treats as a
                // cancelled pick.
                if (event.url.isBlank()) {
                    DraraTixLog.d("Image capture returned with empty path.")
                    fileChooserCallback?.onReceiveValue(null)
                } else {
                    fileChooserCallback?.onReceiveValue(arrayOf(Uri.parse(event.url)))
                }
                fileChooserCallback = null
            }

            is MraidWebViewCallback.EvaluateJavascript -> {
                // Scripts run in list order, and their results are discarded because no result
                // callback is given.
                event.scripts.forEach { script ->
                    view?.let { (it as DraraTixWebView).webView.evaluateJavascript(script, null) }
                }
            }
            is MraidWebViewCallback.PermissionResponse -> {
                // Removing the entry means each request is answered at most once; an unknown id
                // yields null, so nothing is granted or denied.
                val request = pendingPermissionRequests.remove(event.permissionId)
                try {
                    if (event.granted) {
                        // Granting passes back all the resources the page asked for.
                        request?.grant(request.resources)
                    } else {
                        request?.deny()
                    }
                } catch (exc: Exception) {
                    DraraTixLog.e("Exception while adjusting permissions: ${exc.localizedMessage}")
                } catch (err: Error) {
                    DraraTixLog.e("Error while adjusting permissions: ${err.localizedMessage}")
                }
            }
            else -> {}
        }
    }

    override fun onJavaScriptAlert(
        showCancel: Boolean,
        url: String,
        message: String,
        jsResult: JsResult
    ) {
        // The publisher's reply decides whether a dialog is shown; a false reply answers the
        // JsResult at once, with cancel for confirm-style prompts and confirm for plain alerts.
        if (publishEvent(
                "javaScriptAlertAttempt",
                mapOf("url" to url, "message" to message, "showCancel" to showCancel)
            ) as Boolean
        ) {
            // When there is no view or no containing activity, run yields null and the elvis
            // branch answers the JsResult, so the page is never left waiting.
            view?.let {
                (it as DraraTixWebView).containingActivity?.run {
                    val builder = AlertDialog.Builder(this)
                        .setMessage(
                            message
                        )
                        .setPositiveButton(
                            com.velvera.bird.R.string.draratix_ok,
                            ConfirmClickListener(jsResult)
                        )
                        .setCancelable(false)
                    // Only confirm-style prompts can be cancelled with the back key or an outside
                    // touch; plain alerts must be dismissed with OK.
                    if (showCancel) {
                        builder
                            .setNegativeButton(
                                com.velvera.bird.R.string.draratix_cancel,
                                CancelClickListener(jsResult)
                            )
                            .setCancelable(true)
                            .setOnCancelListener(CancelDialogListener(jsResult))
                    }
                    val dialog: Dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(showCancel)
                    dialog.show()
                }
            } ?: if (showCancel) jsResult.cancel() else jsResult.confirm()
        } else {
            if (showCancel) {
                jsResult.cancel()
            } else {
                jsResult.confirm()
            }
        }
    }

    /**
     * Closing the event source first stops new commands, and clearing view makes any later call
     * skip the WebView while destroy runs asynchronously.
     */
    override fun cleanup() {
        close()
        launch {
            destroy()
        }
        view = null
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        DraraTixLog.d("onDownloadStart $url with type $mimetype")
        // Only a redirect result reloads the WebView, at the new URL with no user agent; every
        // other result leaves the download alone.
        when (val result = urlFilter.shouldRedirect(url, mimetype)) {
            is NavigationResult.NavigationRedirected -> {
                view?.let { (it as DraraTixWebView).loadUrl(result.url, null) }
            }
            else -> {}
        }
    }

    /**
     * The error details are published asynchronously as strings under errorMessage, errorCode and
     * url.
     */
    fun onReceivedError(description: String, errorCode: String, url: String) {
        launch {
            publishEventSuspend(
                "onReceivedError",
                mapOf("errorMessage" to description, "errorCode" to errorCode, "url" to url)
            )
        }

    }
}
