package com.adgem.android

import android.app.Activity

/**
 * Stand-in for the AdGem offerwall SDK, which no registry here serves: the player's metadata is
 * kept, and showOfferWall() shows the offerwall, which closes at once (the openings are counted
 * in [offerWallShown]). Only the members the app calls.
 */
class AdGem private constructor() {
    var playerMetaData: PlayerMetadata? = null
        private set

    var offerWallShown = 0
        private set

    fun setPlayerMetaData(metadata: PlayerMetadata) {
        playerMetaData = metadata
    }

    fun showOfferWall(activity: Activity?) {
        if (activity != null) offerWallShown++
    }

    companion object {
        private val instance = AdGem()

        @JvmStatic fun get(): AdGem = instance
    }
}
