package com.draratix.android.sdk.placement

/** An ad placement the publisher loads and shows by name. */
interface Placement {
    fun isAdAvailable(): Boolean
    fun loadAd()
    fun loadAdWithBidResponse(bidResponse: String): Boolean
    fun setPlacementListener(listener: PlacementListener?): Placement
    fun showAd()
    fun getName(): String
    fun getType(): PlacementType
    fun setType(type: PlacementType)
}
