/*
 * Common fields of a server reply read by Gson: status code, status text, success flag and token;
 * success and token have no public setter, so they come from parsing.
 */
package com.velvera.withdrawfunds.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class LibBaseModel(
        @SerializedName("statusCode") var code: Int = 0,
        @SerializedName("statusText") var message: String = "",
) {

    @SerializedName("status") var success: Boolean = false
        private set
    @SerializedName("token") val token: String = ""
}
