package app.events3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected event to the listener when its identifier is blank
 * or equals [eventName].
 */
internal class FilterCollectorAdapter<T : Event>(
    private val listener: Consumer<T>,
    private val eventName: String?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An event with a blank identifier reaches every listener. A null name matches only blank
        // identifiers.
        if (value.identifier.isBlank() || value.identifier == eventName) {
            listener.accept(value)
        }
    }
}
