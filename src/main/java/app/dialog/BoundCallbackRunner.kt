package app.dialog

/**
 * Lambda holder that triggers the [callback] by passing the [target] parameter.
 */
class BoundCallbackRunner(
    private val callback: (OfferwallListener2) -> Unit,
    private val target: OfferwallListener2
) : () -> Unit {
    /**
     * Every call passes the same target that was given at construction.
     */
    public override fun invoke() {
        callback.invoke(target)
    }
}
