/*
 * MessageDialog callback that does nothing, exposed as one shared static instance.
 */
package app.dialog

class EmptyResultSink : (MessageDialog) -> Unit {
    public override fun invoke(it: MessageDialog) {
        // Do nothing
    }

    companion object {
        @JvmStatic
        val instance = EmptyResultSink()
    }
}
