package com.draratix.android.sdk.placement

/** A placement's kind, matched by name (any case) against the script's placement list. */
enum class PlacementType {
    INTERSTITIAL,
    REWARDED,
    BANNER,
    INVALID;
}
