/*
 * Gson-mapped reply telling whether a video may be watched, whether it is interstitial, its timer
 * (default 30) and a message.
 */
package com.velvera.bird.network.parser

import com.google.gson.annotations.SerializedName

data class CanWatchVideoResponse(
    @SerializedName("isAbleToWatch")
    val isAbleToWatch: Boolean,

    @SerializedName("isInterstitial")
    var isInterstitial: Boolean = false,

    @SerializedName("timerForVideo")
    var timerForVideo: Long = 30,

    @SerializedName("message")
    val errorMessage: String
)
