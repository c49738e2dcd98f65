/*
 * A shared one-argument function that ignores its argument and returns Unit.
 */
package ad.observer

object NoOpOneArgAction : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // no-op
    }
}
