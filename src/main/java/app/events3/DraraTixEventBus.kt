package app.events3

import app.banner.BannerEvent
import app.bridge.event.JsEvent
import app.media.WebUtilsKt.parseWebViewEvent
import app.presenter.PresenterEvent
import app.presenter.PresenterEventDecoder
import jsengine.QuickJsEngine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import webview.MraidWebViewCallback

/**
 * The SDK's event bus: the script posts each event with postUpdate under the name of its stream
 * ("adEvents", "uiEvents", "dataEvents", "errorEvents"), the placement and the view model's id; it
 * is decoded and emitted on that placement's flow of the stream.
 */
class DraraTixEventBus(jsEngine: QuickJsEngine, scope: CoroutineScope) : EventFlows {
    private val ads = EventFlowHub<BannerEvent>("adEvents", EventDecoder.INSTANCE, jsEngine, scope)
    private val ui = EventFlowHub<PresenterEvent>("uiEvents", PresenterEventDecoder, jsEngine, scope)
    private val data = EventFlowHub<MraidWebViewCallback>("dataEvents", ::parseWebViewEvent, jsEngine, scope)
    private val errors = EventFlowHub<JsEvent>("errorEvents", EventDecoder.INSTANCE, jsEngine, scope)

    override fun adEvents(str: String): SharedFlow<BannerEvent> = ads.getFlow(str)

    override fun uiEvents(str: String): SharedFlow<PresenterEvent> = ui.getFlow(str)

    override fun dataEvents(str: String): SharedFlow<MraidWebViewCallback> = data.getFlow(str)

    override fun errorEvents(str: String): SharedFlow<JsEvent> = errors.getFlow(str)

    /** False for a stream name the bus does not have. */
    @Suppress("UNCHECKED_CAST")
    override fun postUpdate(str: String, str2: String, str3: String, str4: String): Boolean {
        val hub = listOf(ads, ui, data, errors).firstOrNull { it.name == str } as EventFlowHub<Any>? ?: return false
        val flow = hub.getFlow(str2) as MutableSharedFlow<Any>
        hub.launch { BusPostUpdateJob(hub, str3, str4, flow).run() }
        return true
    }
}
