package publisher

import app.presentation.ViewModelBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Where a presenter's events go out; a banner's or a web view's presenter hands it on through its bridge. */
interface EventPublisher {
    /** Publishes a named event with no data, without waiting for the script. */
    fun dispatchEvent(eventName: String)

    /** Publishes a named event with its data at once. */
    fun sendEvent(eventName: String, data: Map<String, Any?>?)
}

class BannerEventPublisher(private val bridge: ViewModelBridge, private val scope: CoroutineScope) : EventPublisher {
    override fun dispatchEvent(eventName: String) {
        scope.launch { bridge.publishEventSuspend(eventName, null) }
    }

    override fun sendEvent(eventName: String, data: Map<String, Any?>?) {
        bridge.publishEvent(eventName, data)
    }
}
