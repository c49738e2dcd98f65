/*
 * Dialog callback that does nothing, shared as one static instance for Java callers.
 */
package app.dialog

class EmptyResultHandler : (MessageDialog) -> Unit {
    public override fun invoke(it: MessageDialog) {
        // Do nothing
    }

    companion object {
        @JvmStatic
        val instance = EmptyResultHandler()
    }
}
