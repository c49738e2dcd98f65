/*
 * Error callback for offer-list requests. It wraps the ApiError in ApiResult.Failure and uses
 * postValue, so observers receive it on the main thread.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult
import offerwall.model.OffersSectionOffer

class OffersListErrorHandler(
    private val liveData: MutableLiveData<ApiResult<List<OffersSectionOffer?>>>
) : (ApiError) -> Unit {

    override fun invoke(apiError: ApiError) {
        liveData.postValue(ApiResult.Failure(apiError))
    }
}
