package app.dialog

/**
 * Callback that ignores its listener; use the shared instance instead of creating new ones.
 */
class EmptyResultSink : (OfferwallListener2) -> Unit {
    public override fun invoke(it: OfferwallListener2) {
        // Do nothing
    }

    companion object {
        @JvmStatic
        val instance = EmptyResultSink()
    }
}
