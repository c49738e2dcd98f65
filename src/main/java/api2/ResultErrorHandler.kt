/*
 * Error callback for OffersResponse requests that posts the ApiError as ApiResult.Failure to the
 * LiveData it was built with.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import api.OffersResponse
import app.result.ApiResult

class ResultErrorHandler(
    private val liveData: MutableLiveData<ApiResult<OffersResponse>>
) : (ApiError) -> Unit {

    override fun invoke(apiError: ApiError) {
        liveData.postValue(ApiResult.Failure(apiError))
    }
}
