package com.velvera.bird.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c

/**
 * The version check's answer: whether an update is offered or forced, and the server's time.
 */
@Keep
data class AppConfig(
    @c("hasUpdate")
    var hasUpdate: Boolean = false,
    @c("forceUpdate")
    var isForceUpdate: Boolean = false,
    @c("date")
    var date: String? = null
)
