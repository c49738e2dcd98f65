package app.events3

import jsengine.JsEngine

/**
 * Evaluates the owner's name with the engine and returns the result as a string.
 */
internal class EventNameSupplier(private val storage: JsEngine, private val owner: EventFlowHub<*>) : () -> String {
    /**
     * A result that is not a string fails the cast with ClassCastException.
     */
    override fun invoke(): String {
        return storage.evaluate(owner.name) as String
    }
}
