/*
 * Forwards a list of OffersSectionOffer to onSuccess and an ApiError to onError, passing an empty
 * list through unchanged.
 */
package api2

import api.ApiError
import app.attribution.BaseResponseCallback
import offerwall.model.OffersSectionOffer

class UserListCallback(private val onSuccess: (List<OffersSectionOffer>) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<List<OffersSectionOffer>>() {
    override fun onSuccess(response: List<OffersSectionOffer>) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
