package api

/**
 * Default values describe a failed request with no status code (-1).
 */
data class ApiError(
    @field:u7.c("statusCode") val statusCode: Int = -1,
    @field:u7.c("statusText") val statusText: String? = "Request Failed",
    @field:u7.c("statusDesc") val userError: String? = "No Internet Connection"
)
