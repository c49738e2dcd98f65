package com.velvera.withdrawfunds.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c

/**
 * Common response envelope. The status fields default to 0, an empty message and false.
 */
@Keep
open class LibBaseModel(
        @c("statusCode") var code: Int = 0,
        @c("statusText") var message: String = "",
) {

    /**
     * Read-only outside this class, so callers cannot mark a response as successful.
     */
    @c("status") var success: Boolean = false
        private set
    @c("token") val token: String = ""
}
