package com.draratix.android.sdk.utility

/**
 * The SDK's server. The code names no address: the Java system property `draratix.server`
 * sets it, and without it a placeholder stands.
 */
object DraraTixProperties {
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("draratix.server", "https://sdk.draratix.example")
}
