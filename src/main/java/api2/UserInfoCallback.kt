/*
 * Forwards a possibly null OffersSectionOffer to onSuccess and an ApiError to onError; a null is
 * passed straight through, so onSuccess must handle it.
 */
package api2

import api.ApiError
import app.attribution.BaseResponseCallback
import offerwall.model.OffersSectionOffer

class UserInfoCallback(private val onSuccess: (OffersSectionOffer?) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<OffersSectionOffer?>() {
    override fun onSuccess(response: OffersSectionOffer?) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
