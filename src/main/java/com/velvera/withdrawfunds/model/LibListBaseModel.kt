package com.velvera.withdrawfunds.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c

@Keep
class LibListBaseModel<T>(@c("result") var data: List<T>) : LibBaseModel(0, "Something went wrong") {

    @c("current_page") var currentPage: Int = 0
        private set
    @c("total_page") var totalPage: Int = 0
        private set
    @c("total_records") var totalRecords: Int = 0
        private set

}
