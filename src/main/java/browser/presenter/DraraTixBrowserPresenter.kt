/*
 * Drives an in-app browser screen for an ad placement. Events from the bound view model arrive
 * through accept and become calls on the view, while user actions on the view go back as named
 * events through publishEventSuspend, each inside a coroutine on the shared scope. The presenter
 * registers itself with the event collector when it is built. cleanup closes that collector,
 * destroys the model and drops the view, listener and context, so no view call runs after it.
 * Context and listener must be set through their setters before OpenBrowser or
 * PresentationStateChange can launch activities or notify the host.
 */
package browser.presenter

import android.content.Context
import android.content.Intent
import app.delegate.Constants
import app.events3.DefaultFilterEventCollector
import app.events3.EventHandler
import app.presentation.AdViewModelRegistry
import app.presentation.BoundViewModel
import app.presentation.ViewModelBridge
import app.presenter.PresenterEvent
import app.util.WithdrawHelper
import com.draratix.android.sdk.overlay.DraraTixBrowserActivity
import com.draratix.android.sdk.utility.DraraTixLog
import jsengine.JsEngine
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mvp.ContractView

internal class DraraTixBrowserPresenter(
    private var view: BannerEvent?,
    private val placementName: String,
    flow: SharedFlow<PresenterEvent>,
    private val baseAdId: String,
    jsEngine: JsEngine,
    private val scope: CoroutineScope,
    private val model: BoundViewModel,
    eventSinkImpl: EventSinkImpl,
    private val eventBus: DefaultFilterEventCollector<PresenterEvent>
) : BrowserPresenter, CoroutineScope by scope, ViewModelBridge by model,
    EventSink by eventSinkImpl,
    EventHandler<PresenterEvent> by eventBus {

    private var context: Context? = null
    /**
     * Set by the share, back and navigate handlers so that repeated taps are dropped. Only a
     * Toolbar or Share event clears it, so until one arrives every later tap on those four
     * controls is ignored.
     */
    private var actionInProgress: Boolean = false
    private var listener: DraraTixBrowserPresenter2.Host? = null

    init {
        // Registering before initView means events for this viewModelId reach accept from
        // construction on.
        eventBus.handleEvent(this, viewModelId)
        initView()
    }

    override fun accept(event: PresenterEvent) {
        when (event) {
            is PresenterEvent.Close -> {
                onCloseClicked()
            }
            is PresenterEvent.Toolbar -> {
                view?.setBackEnabled(event.back)
                view?.setForwardEnabled(event.forward)
                view?.setTitleText(event.title)
                actionInProgress = false
            }
            is PresenterEvent.Share -> {
                view?.openShareSheet(event.data)
                actionInProgress = false
            }
            is PresenterEvent.RequestPermissions -> {
                view?.requestPermissions(event.permissions.toTypedArray(), event.requestCode)
            }
            is PresenterEvent.Async -> {
                handleAsyncEvent(event)
            }
            is PresenterEvent.Calendar -> {
                view?.createCalendarEvent(event.data)
            }
            is PresenterEvent.SavePhoto -> {
                // savePhoto runs in a coroutine on the scope, so accept does not wait for it.
                launch { view?.savePhoto(event.name) }
            }
            is PresenterEvent.Finished -> {
                view?.dismiss()
            }
            is PresenterEvent.PresentationStateChange -> {
                DraraTixLog.d(
                    """
          PresentationStateChange
            from: ${event.from}
            to: ${event.to}
            url: ${event.url}
        """
                )
                // The overlay view for this view model and the view model stored under baseAdId
                // are both removed before the URL is opened.
                viewModelId?.let {
                    Constants.defaultConfig.controller?.applicationModule?.overlayController?.removeView(
                        it,
                        true
                    )
                }
                Constants.defaultConfig.controller?.applicationModule?.overlayController?.removeViewModelById(
                    baseAdId
                )
                // The outside-app callback fires only when a context is set and startUrlActivity
                // returns true. A null context skips it.
                if (context?.let { WithdrawHelper.startUrlActivity(it, event.url) } == true) {
                    listener?.presenter?.listener?.onOutsideAppPresented()
                }
                // This check and the listener calls must run before cleanup, because cleanup nulls
                // view and listener.
                if (view != null) {
                    listener?.let {
                        it.presenter.listener?.onDraraTixBrowserClosed()
                        it.presenter.setOverlayPresented(false)
                    }
                }
                view?.close()
                cleanup()
            }
            is PresenterEvent.OpenBrowser -> {
                context?.let {
                    val browserActivityIntent = Intent(it, DraraTixBrowserActivity::class.java)
                    browserActivityIntent.putExtra("placementName", placementName)
                    browserActivityIntent.putExtra("baseAdId", baseAdId)
                    // Starting an activity from a context that is not an Activity requires a new
                    // task, and the stored context may be any Context.
                    browserActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        it.startActivityLogged(browserActivityIntent)
                        listener?.let { controller ->
                            controller.presenter.listener?.onDraraTixBrowserPresented()
                            controller.presenter.setOverlayPresented(true)
                        }
                    } catch (e: Exception) {
                        // If the launch fails, the host is not told that the browser was
                        // presented.
                        DraraTixLog.d("Could not launch activity")
                        return
                    }
                }
            }
            // Empty and Dismissed both close the view and release everything, as the end of
            // PresentationStateChange does.
            PresenterEvent.Empty -> {
                view?.close()
                cleanup()
            }
            is PresenterEvent.Dismissed -> {
                view?.close()
                cleanup()
            }
        }
    }

    override fun attachView(view: ContractView) {
        // A view that is not a BannerEvent makes this cast throw ClassCastException.
        this.view = view as BannerEvent
    }

    override fun cleanup() {
        eventBus.close()
        // model.destroy runs later on the scope, while the references below are cleared at once.
        // model is a val, so the coroutine can still reach it.
        launch {
            model.destroy()
        }
        view = null
        listener = null
        context = null
    }

    override fun setContext(context: Context) {
        this.context = context
    }

    override fun setListener(listener: DraraTixBrowserPresenter2.Host) {
        this.listener = listener
    }

    override fun initView() {
        view?.apply {
            setBackEnabled(false)
            setForwardEnabled(false)
            setTitleText("")
            setLoading(true)
        }
    }

    /**
     * The close event is published asynchronously while the view closes at once. Nothing is
     * cleaned up here, and the in-progress flag is neither checked nor set.
     */
    override fun onCloseClicked() {
        launch {
            publishEventSuspend("onClose", null)
        }
        view?.close()
    }

    override fun onShareSheetClicked() {
        if (actionInProgress) return
        actionInProgress = true

        launch {
            publishEventSuspend("onSharePressed", null)
        }

    }

    override fun onBackPressed() {
        if (actionInProgress) return
        actionInProgress = true

        launch {
            publishEventSuspend("onBackPressed", null)
        }
    }

    override fun onNavigateBackClicked() {
        if (actionInProgress) return
        actionInProgress = true

        launch {
            publishEventSuspend("onNavigateBackPressed", null)
        }

    }

    override fun onNavigateForwardClicked() {
        if (actionInProgress) return
        actionInProgress = true
        launch {
            publishEventSuspend("onNavigateForwardPressed", null)
        }
    }

    override fun onBrowserReady() {
        launch {
            publishEventSuspend("onBrowserReady", null)
        }
    }

    override fun onPermissionResponse(granted: Boolean, permissionId: Int) {
        DraraTixLog.d("onPermissionResponse - $permissionId")
        launch {
            // For example, granted true and permissionId 7 publish a map with granted = true and
            // permissionId = 7.
            val permissionObject = mapOf(
                "granted" to granted,
                "permissionId" to permissionId
            )
            publishEventSuspend("permissionResponse", permissionObject)
        }
    }

    /**
     * Unlike cleanup, this suspends until the model is destroyed and leaves the collector and the
     * references in place.
     */
    override suspend fun destroy() {
        model.destroy()
    }

    override fun close() {
        // Only stops event delivery. The view, listener and context stay set.
        eventBus.close()
    }

    private fun handleAsyncEvent(event: PresenterEvent.Async) {
        // Async events are only logged by type, and nothing is sent to the view.
        launch {
            event.let {
                DraraTixLog.d("Current not used API ${event.type}")
            }
        }
    }

    companion object {
        // Logs the launch call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun Context.startActivityLogged(intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            startActivity(intent)
        }
    }

}
