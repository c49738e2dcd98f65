package com.velvera.withdrawfunds.model

import androidx.annotation.Keep

import u7.c

@Keep
open class LibObjectBaseModel<T>(@c("result") var data: T) : LibBaseModel(0, "Something went wrong")
