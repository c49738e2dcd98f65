/*
 * Success callback that posts the OfferwallResponse unchanged as ApiResult.Success. Unlike the
 * list handler, it writes nothing to OfferCache.
 */
package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult

class OffersSuccessHandler(
    private val liveData: MutableLiveData<ApiResult<OfferwallResponse>>
) : (OfferwallResponse) -> Unit {
    private val repository = OfferCache

    override fun invoke(response: OfferwallResponse) {
        liveData.postValue(ApiResult.Success(response))
    }
}
