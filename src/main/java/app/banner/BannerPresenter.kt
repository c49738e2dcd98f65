/*
 * Turns banner events from the event source into calls on the attached BannerView, while the
 * delegated publisher sends events back out. The coroutine scope, view-model bridge, publisher and
 * event handler all come from constructor arguments. Construction registers this presenter for its
 * view-model id. Cleanup closes the source, destroys the bridge and drops the view, after which
 * every view call in accept does nothing.
 */
package app.banner

import app.events3.Consumer
import app.events3.DefaultFilterEventCollector
import app.events3.EventHandler
import app.presentation.BoundViewModel
import app.presentation.ViewModelBridge
import com.draratix.android.sdk.core.DraraTixErrors
import com.draratix.android.sdk.utility.DraraTixLog
import jsengine.JsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import publisher.BannerEventPublisher
import publisher.EventPublisher

internal class BannerPresenter(
    override var view: BannerView?,
    placementName: String,
    flow: SharedFlow<*>,
    jsEngine: JsEngine,
    private val scope: CoroutineScope,
    private val bridge: BoundViewModel,
    private val eventPublisher: BannerEventPublisher,
    private val eventSource: DefaultFilterEventCollector<BannerEvent>
) : PresenterView<BannerView>,
    CoroutineScope by scope,
    ViewModelBridge by bridge,
    EventPublisher by eventPublisher,
    EventHandler<BannerEvent> by eventSource,
    Consumer<BannerEvent> {

    /**
     * Kept for opening the DraraTix browser, which takes the placement name.
     */
    private val placementName: String

    /**
     * Handles banner events and sends the appropriate responses to the `[BannerView]`
     */
    override fun accept(event: BannerEvent) {
        // Every branch reaches the view through a safe call, so events that arrive after cleanup
        // are ignored.
        when (event) {
            is BannerEvent.NoFillEvent -> view?.loadAdFailure(DraraTixErrors.NO_FILL)

            is BannerEvent.LoadSuccessEvent -> view?.loadAdSuccess()

            is BannerEvent.BrowserClickEvent -> {
                view?.onAdClicked()
                view?.showDraraTixBrowser(placementName, event.url)
            }

            is BannerEvent.PlatformBrowserEvent -> {
                view?.onAdClicked()
                view?.showPlatformBrowser(event.url)
                // Published in a separate coroutine, so the view calls above have already been
                // made.
                launch { publishEventSuspend("clearBrowserRequest", null) }
            }

            is BannerEvent.OutsideApplicationEvent -> {
                view?.onAdClicked()
                view?.openOutsideApplication(event.url)
            }

            is BannerEvent.BrowserRequestEvent -> launch {
                // Runs in its own coroutine, so accept returns without waiting for it.
                browserRequestCoroutine(event)
            }
            is BannerEvent.CalendarEvent -> {
                view?.onAdClicked()
                view?.createCalendarEvent(event.eventData)
            }
            is BannerEvent.SavePhotoEvent -> {
                view?.onAdClicked()
                // The view is read again when the coroutine runs, so a cleanup in between skips
                // the save.
                launch { view?.savePhoto(event.url) }
            }

            is BannerEvent.AdClickEvent -> view?.onAdClicked()

            is BannerEvent.BrowserClosedEvent -> view?.draraTixBrowserClosed()

            is BannerEvent.RenderErrorEvent -> {
                DraraTixLog.e("There was an error displaying the ad: " + event.message)
                view?.loadAdFailure(DraraTixErrors.AD_FAILED_TO_RENDER)
                view?.reloadWebView()
            }

            BannerEvent.RemovePresenterEvent -> {
                view?.removePresenter()
                view?.reloadWebView()
                // Comes last because cleanup sets view to null, which would turn the two calls
                // above into no-ops.
                cleanup()
            }
        }
    }

    init {
        this.placementName = placementName
        // Registers this presenter as the consumer for the bridge's viewModelId.
        handleEvent(this, viewModelId)
    }

    override fun cleanup() {
        eventSource.close()
        // Destruction runs in a launched coroutine, so it may finish after cleanup returns.
        launch { bridge.destroy() }
        view = null
    }

}
