package com.draratix.android.sdk.core

/** Where the SDK's initialisation stands. */
enum class DraraTixState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZATION_FAILED,
    INITIALIZATION_COMPLETE;
}
