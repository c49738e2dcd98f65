package com.velvera.bird.model.base

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c

@Keep
open class BaseModel  {
    @c("status")
    var success: Boolean = false
        /**
         * Only this class can assign success, and neither constructor does, so instances built in
         * code always report false.
         */
        private set

    @c("statusCode")
    var code: Int = 0
    @c("statusDesc")
    var errorType: String = ""
    @c("statusText")
    var message: String = ""
    val token: String = ""

    constructor()

    constructor(
        code: Int,
        errorType: String = "",
        message: String = ""
    ) {
        this.code = code
        this.errorType = errorType
        this.message = message
    }
}
