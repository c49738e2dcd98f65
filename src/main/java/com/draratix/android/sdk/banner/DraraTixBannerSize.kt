package com.draratix.android.sdk.banner

/** A banner's size in density-independent pixels. */
class DraraTixBannerSize(val width: Int, val height: Int) {
    fun toMap(): Map<String, Int> = mapOf("width" to width, "height" to height)
}
