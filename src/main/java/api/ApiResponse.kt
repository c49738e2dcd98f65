package api

/**
 * Common api response wrapper
 */
final class ApiResponse<T>(@field:u7.c("statusCode")
                              val statusCode: Int,
                              @field:u7.c("statusText")
                              val statusText: String,
                              @field:u7.c("statusDesc")
                              val userError: String?,
                              @field:u7.c("result")
                              val result: T?) {

    /**
     * Combines the same four fields that equals compares, so equal responses hash equally.
     */
    override fun hashCode(): Int {
        var result1 = statusCode
        result1 = 31 * result1 + statusText.hashCode()
        // userError may be null; Kotlin's nullable hashCode gives 0 for null.
        result1 = 31 * result1 + userError.hashCode()
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "ApiResponse(statusCode=$statusCode, statusText=$statusText, userError=$userError, entity=$result)"
    }

    /**
     * Matches any type argument, because only the field values are compared.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is ApiResponse<*> -> false
            else -> other.statusCode == statusCode
                    && other.statusText == statusText
                    && other.userError == userError
                    && other.result == result
        }
    }
}
