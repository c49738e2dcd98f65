package app.events

/**
 * The shake callback that [ShakeListener] calls when the device is shaken.
 */
interface BannerEvent : ShakeListener.ShakeCallback {
    fun onShake()
}
