package app.dialog

/**
 * Binds a target so the callback can later run with no arguments.
 */
class BoundCallback(
    private val callback: (OfferwallListener2) -> Unit,
    private val target: OfferwallListener2
) : () -> Unit {
    public override fun invoke() {
        callback.invoke(target)
    }
}
