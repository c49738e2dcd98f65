/*
 * Bridges BaseResponseCallback to two lambdas: errors go to onError, and a success must carry a
 * non-null MonetizationConfig or the cast throws.
 */
package api2

import api.ApiError
import app.attribution.BaseResponseCallback

class OffersResponseCallback(
    val onResponse: (MonetizationConfig) -> Unit,
    val onError: (ApiError) -> Unit
) :
    BaseResponseCallback<MonetizationConfig>() {

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }

    override fun onSuccess(response: MonetizationConfig?) {
        onResponse.invoke(response as MonetizationConfig)
    }
}
