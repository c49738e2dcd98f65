package com.velvera.bird.model.base

import com.google.gson.annotations.SerializedName as c

open class ListBaseModel<T> : BaseModel {
    @c("current_page")
    var currentPage = 0
        private set

    @c("total_page")
    var totalPage = 0
        private set

    @c("total_records")
    var totalRecords = 0
        private set

    @c("result")
    var data: List<T>? = null

    /**
     * Sets code to 0 and both texts to a generic failure string. Error then replaces message and
     * code but keeps that errorType.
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
