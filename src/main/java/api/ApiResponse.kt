/*
 * Wraps a Gson-mapped response: status code, status text, the statusDesc message exposed as
 * userError, and an optional typed result. Equality and hashing both use all four fields.
 */
package api

/**
 * Common api response wrapper
 */
final class ApiResponse<T>(@field:com.google.gson.annotations.SerializedName("statusCode")
                              val statusCode: Int,
                              @field:com.google.gson.annotations.SerializedName("statusText")
                              val statusText: String,
                              @field:com.google.gson.annotations.SerializedName("statusDesc")
                              val userError: String?,
                              @field:com.google.gson.annotations.SerializedName("result")
                              val result: T?) {

    override fun hashCode(): Int {
        // Starts from the status code and folds in each field with a multiply-by-31 step, covering
        // the same fields equals compares.
        var result1 = statusCode
        result1 = 31 * result1 + statusText.hashCode()
        // userError is nullable; Kotlin's Any?.hashCode() gives 0 for null.
        result1 = 31 * result1 + userError.hashCode()
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "ApiResponse(statusCode=$statusCode, statusText=$statusText, userError=$userError, entity=$result)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            // Generic types are erased at runtime, so responses with different type arguments can
            // still be equal.
            other !is ApiResponse<*> -> false
            else -> other.statusCode == statusCode
                    && other.statusText == statusText
                    && other.userError == userError
                    && other.result == result
        }
    }
}
