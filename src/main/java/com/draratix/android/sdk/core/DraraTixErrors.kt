package com.draratix.android.sdk.core

/** The errors a placement listener is told of. */
enum class DraraTixErrors {
    NO_FILL,
    DISPLAY_ERROR,
    PLACEMENT_DOES_NOT_EXIST,
    AD_FAILED_TO_RENDER;
}
