/*
 * Forwards a non-null OffersSectionOffer to onSuccess and an ApiError to onError; UserInfoCallback
 * is the nullable counterpart.
 */
package api2

import api.ApiError
import app.attribution.BaseResponseCallback
import offerwall.model.OffersSectionOffer

class UserCallback(private val onSuccess: (OffersSectionOffer) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<OffersSectionOffer>() {
    override fun onSuccess(response: OffersSectionOffer) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
