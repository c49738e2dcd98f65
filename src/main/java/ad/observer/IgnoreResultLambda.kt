/*
 * No-op handler that accepts an ApiError and discards it.
 */
package ad.observer

import api.ApiError

object IgnoreResultLambda : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        // Intentionally no-op.
    }

}
