/*
 * Posts each ApiError as ApiResult.Failure to LiveData of OffersSectionOffer, the counterpart of
 * OfferItemForwarder's success path.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult
import offerwall.model.OffersSectionOffer

class OfferErrorForwarder(
    private val liveData: MutableLiveData<ApiResult<OffersSectionOffer>>
) : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        liveData.postValue(ApiResult.Failure(error))
    }
}
