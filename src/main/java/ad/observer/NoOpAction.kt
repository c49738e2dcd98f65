/*
 * A shared zero-argument function object that does nothing when invoked.
 */
package ad.observer

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
