/*
 * Bridges BaseResponseCallback to plain functions: a StartOfferResponse goes to the onSuccess
 * lambda and an ApiError goes to the onError lambda, both unchanged.
 */
package api2

import api.ApiError
import app.attribution.BaseResponseCallback
import offerwall.model.StartOfferResponse

class ForegroundStatusCallback (private val onSuccess: (StartOfferResponse) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<StartOfferResponse>() {
    override fun onSuccess(response: StartOfferResponse) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
