package app.ads2

/**
 * Global mutable settings. Strings stay null and debug stays false until assigned.
 */
object AdConfig {
    var backendUrl: String? = null

    var deviceId: String? = null

    var userToken: String? = null

    var debugEnabled: Boolean = false
}
