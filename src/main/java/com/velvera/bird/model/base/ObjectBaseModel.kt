/*
 * Wraps a single payload read from "result" in the status envelope. Error builds a failed model in
 * code by setting code and message after this constructor runs.
 */
package com.velvera.bird.model.base

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class ObjectBaseModel<T> : BaseModel {
    @SerializedName("result")
    var data: T? = null

    constructor(data: T?): super(code = 0, errorType = "Something went wrong", message = "Something went wrong") {
        this.data = data
    }

    class Error<T>: ObjectBaseModel<T> {
        constructor(code: Int, errorMessage: String, data: T?): super(data) {
            this.message = errorMessage
            this.code = code
        }
    }
}
