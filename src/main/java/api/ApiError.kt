/*
 * Holds a Gson-mapped error status code, text and description; constructor defaults describe a
 * failed request with no connection.
 */
package api

data class ApiError(
    @field:com.google.gson.annotations.SerializedName("statusCode") val statusCode: Int = -1,
    @field:com.google.gson.annotations.SerializedName("statusText") val statusText: String? = "Request Failed",
    @field:com.google.gson.annotations.SerializedName("statusDesc") val userError: String? = "No Internet Connection"
)
