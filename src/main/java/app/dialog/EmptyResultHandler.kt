package app.dialog

/**
 * No-op callback, shared through instance, for when the listener needs no handling.
 */
class EmptyResultHandler : (OfferwallListener2) -> Unit {
    public override fun invoke(it: OfferwallListener2) {
        // Do nothing
    }

    companion object {
        @JvmStatic
        val instance = EmptyResultHandler()
    }
}
