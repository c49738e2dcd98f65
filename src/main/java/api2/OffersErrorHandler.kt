/*
 * Callback usable as an (ApiError) -> Unit lambda that posts each error as ApiResult.Failure to
 * its LiveData.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult

class OffersErrorHandler(
    private val liveData: MutableLiveData<ApiResult<OfferwallResponse>>
) : (ApiError) -> Unit {

    override fun invoke(apiError: ApiError) {
        liveData.postValue(ApiResult.Failure(apiError))
    }
}
