/*
 * Turns a one-argument dialog callback into a no-argument function by fixing its target.
 */
package app.dialog

class BoundCallback(
    private val callback: (MessageDialog) -> Unit,
    private val target: MessageDialog
) : () -> Unit {
    public override fun invoke() {
        callback.invoke(target)
    }
}
