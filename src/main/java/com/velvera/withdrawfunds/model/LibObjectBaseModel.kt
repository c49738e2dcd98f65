package com.velvera.withdrawfunds.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c

@Keep
open class LibObjectBaseModel<T>(@c("result") var data: T) : LibBaseModel(0, "Something went wrong")
