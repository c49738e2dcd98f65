/*
 * Success callback that posts each OffersResponse as ApiResult.Success. Through postValue, only
 * the last of several quick posts reaches observers.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.OffersResponse
import app.result.ApiResult

class ResultSuccessHandler(
    private val liveData: MutableLiveData<ApiResult<OffersResponse>>
) : (OffersResponse) -> Unit {

    override fun invoke(response: OffersResponse) {
        liveData.postValue(ApiResult.Success(response))
    }
}
