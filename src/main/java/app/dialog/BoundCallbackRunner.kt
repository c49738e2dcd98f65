package app.dialog

/**
 * Lambda holder that triggers the [callback] by passing the [target] parameter.
 */
class BoundCallbackRunner(
    private val callback: (MessageDialog) -> Unit,
    private val target: MessageDialog
) : () -> Unit {
    /**
     * Every call passes the same target that was given at construction.
     */
    public override fun invoke() {
        callback.invoke(target)
    }
}
