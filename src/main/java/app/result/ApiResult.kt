/*
 * Request states: loading, success carrying a value, or failure carrying an ApiError.
 */
package app.result

import api.ApiError

sealed class ApiResult<out T> {
    class Loading<T> : ApiResult<T>()

    class Success<T>(var value: T) : ApiResult<T>()

    class Failure<T>(val apiError: ApiError) : ApiResult<T>()
}
