/*
 * Holds process-wide mutable ad settings, each null or false until a caller assigns it.
 */
package app.ads2

object AdConfig {
    @JvmField var backendUrl: String? = null

    @JvmField var deviceId: String? = null

    @JvmField var userToken: String? = null

    @JvmField var debugEnabled: Boolean = false

    @JvmField var adUnitId: String? = null
}
