package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult

/**
 * Passes the response to observers as is; nothing is written to OfferCache here.
 */
class OffersSuccessHandler(
    private val liveData: MutableLiveData<ApiResult<OfferwallResponse2>>
) : (OfferwallResponse2) -> Unit {
    private val repository = OfferCache

    override fun invoke(response: OfferwallResponse2) {
        // postValue works from any thread, and only the latest pending value reaches observers.
        liveData.postValue(ApiResult.Success(response))
    }
}
