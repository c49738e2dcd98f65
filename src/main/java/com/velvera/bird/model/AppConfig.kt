package com.velvera.bird.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The version check's answer: whether an update is offered or forced, and the server's time.
 */
@Keep
data class AppConfig(
    @SerializedName("hasUpdate")
    var hasUpdate: Boolean = false,
    @SerializedName("forceUpdate")
    var isForceUpdate: Boolean = false,
    @SerializedName("date")
    var date: String? = null
)
