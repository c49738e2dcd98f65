package app.events3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Collects events from a shared flow and hands those matching an event name to a listener.
 */
class DefaultFilterEventCollector<T : Event>(flow: SharedFlow<T>, private val scope: CoroutineScope) : EventHandler<T>, CoroutineScope by scope {
    private val sharedFlow = flow
    private var job: Job? = null

    /**
     * Cancels the running collection and clears the handle, so calling close again does nothing.
     */
    override fun close() {
        job?.cancel()
        job = null
    }

    override fun handleEvent(eventListener: Consumer<T>, eventName: String?) {
        // Collecting a shared flow never ends on its own, so this job stops only through close, a later
        // handleEvent call or cancellation of the scope.
        job?.cancel()
        job = launch {
            sharedFlow.collect(FilterCollectorAdapter(eventListener, eventName))
        }
    }
}
