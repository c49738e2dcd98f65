/*
 * Adapts an error callback to LiveData by wrapping each ApiError as ApiResult.Failure and posting
 * it for config observers.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult

class ConfigErrorPoster(private val liveData: MutableLiveData<ApiResult<MonetizationConfig>>) : (ApiError) -> Unit {
    override fun invoke(p1: ApiError) {
        liveData.postValue(ApiResult.Failure(p1))
    }
}
