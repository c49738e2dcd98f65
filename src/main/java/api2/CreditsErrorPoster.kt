/*
 * Wraps each ApiError as ApiResult.Failure and posts it to the credits LiveData, fitting any
 * (ApiError) -> Unit slot.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult

class CreditsErrorPoster(private val liveData: MutableLiveData<ApiResult<CreditsInfo>>) : (ApiError) -> Unit {
    override fun invoke(p1: ApiError) {
        liveData.postValue(ApiResult.Failure(p1))
    }
}
