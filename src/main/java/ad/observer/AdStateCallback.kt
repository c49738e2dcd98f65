package ad.observer

/**
 * Callback interface representing low level ad events (enabled / disabled / closed / completed).
 */
interface AdStateCallback {
    /** Called when ads are enabled. */
    fun onEnabled()

    /** Called when ads are disabled. */
    fun onDisabled()

    /** Called when the current ad was closed. */
    fun onClosed()

    /** Called when the ad/survey has completed. */
    fun onCompleted()
}
