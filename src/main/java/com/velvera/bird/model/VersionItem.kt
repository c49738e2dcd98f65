/*
 * Models one version record that Gson deserializes from a JSON response.
 */
package com.velvera.bird.model

import com.google.gson.annotations.SerializedName

data class VersionItem(
    @SerializedName("_id") val _id: String,
    @SerializedName("baseUrl") val baseUrl: String,
    @SerializedName("forceUpdate") val forceUpdate: Boolean,
    @SerializedName("hasUpdate")   val hasUpdate: Boolean,
    @SerializedName("isForApple")  val isForApple: Boolean,
    @SerializedName("isForGiwy")   val isForGiwy: Boolean,
    @SerializedName("version")     val version: String
)
