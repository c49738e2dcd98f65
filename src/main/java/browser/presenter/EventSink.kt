package browser.presenter

import app.presentation.ViewModelBridge
import kotlinx.coroutines.CoroutineScope

/** A view model's bridge to the script together with the scope its work runs in. */
interface EventSink {
    val bridge: ViewModelBridge
}

class EventSinkImpl(override val bridge: ViewModelBridge, scope: CoroutineScope) : EventSink, CoroutineScope by scope
