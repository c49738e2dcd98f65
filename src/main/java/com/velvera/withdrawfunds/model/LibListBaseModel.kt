/*
 * Reply envelope for a paged list: the result array plus current page, total pages and total
 * records, with code 0 and a generic error message as constructor defaults.
 */
package com.velvera.withdrawfunds.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class LibListBaseModel<T>(@SerializedName("result") var data: List<T>) : LibBaseModel(0, "Something went wrong") {

    @SerializedName("current_page") var currentPage: Int = 0
        private set
    @SerializedName("total_page") var totalPage: Int = 0
        private set
    @SerializedName("total_records") var totalRecords: Int = 0
        private set

}
