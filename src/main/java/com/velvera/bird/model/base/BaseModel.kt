/*
 * Holds the status fields that Gson reads from each API response, and subclasses add the payload.
 * The secondary constructor builds a model in code without a response.
 */
package com.velvera.bird.model.base

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class BaseModel  {
    @SerializedName("status")
    var success: Boolean = false
        /**
         * The setter is private, so only Gson's reflection can set this. Models built with the
         * secondary constructor stay false.
         */
        private set

    @SerializedName("statusCode")
    var code: Int = 0
    @SerializedName("statusDesc")
    var errorType: String = ""
    @SerializedName("statusText")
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
