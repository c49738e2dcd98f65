/*
 * Adds paging counters and a list payload, read from "result", to the status envelope. Error
 * builds a failed model in code: it passes the list to the base constructor, then overwrites code
 * and message.
 */
package com.velvera.bird.model.base

import com.google.gson.annotations.SerializedName

open class ListBaseModel<T> : BaseModel {
    @SerializedName("current_page")
    var currentPage = 0
        private set

    @SerializedName("total_page")
    var totalPage = 0
        private set

    @SerializedName("total_records")
    var totalRecords = 0
        private set

    @SerializedName("result")
    var data: List<T>? = null

    /**
     * Each instance starts with code 0 and the generic text in errorType and message. Error
     * replaces only code and message afterwards.
     */
    constructor(list: List<T>?) : super(code = 0, errorType = "Something went wrong", message = "Something went wrong") {
        data = list
    }

    class Error<T>: ListBaseModel<T> {
        constructor(code: Int, errorMessage: String, data: List<T>?): super(data) {
            this.message = errorMessage
            this.code = code
        }
    }
}
