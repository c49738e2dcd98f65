/*
 * Adapts an error callback to LiveData: each ApiError is posted as ApiResult.Failure, so it may be
 * called from any thread.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult
import offerwall.model.StartOfferResponse

class OfferDataErrorForwarder(
    private val liveData: MutableLiveData<ApiResult<StartOfferResponse>>
) : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        liveData.postValue(ApiResult.Failure(error))
    }
}
