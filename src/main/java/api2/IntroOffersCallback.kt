/*
 * Forwards a GetIntroOffers result to onSuccess and an ApiError to onError; StatusSuccessPoster
 * and StatusErrorPoster match these lambda types.
 */
package api2

import api.ApiError
import app.attribution.BaseResponseCallback

class IntroOffersCallback(private val onSuccess: (GetIntroOffers) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<GetIntroOffers>() {
    override fun onSuccess(response: GetIntroOffers) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
