/*
 * Reply envelope whose result holds a single object of type T, on top of the shared status fields.
 */
package com.velvera.withdrawfunds.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class LibObjectBaseModel<T>(@SerializedName("result") var data: T) : LibBaseModel(0, "Something went wrong")
