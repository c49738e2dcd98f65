/*
 * Wraps each ApiError as ApiResult.Failure and posts it to the IpResponse LiveData; its type fits
 * RetrofitResultCallback's onError.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult

class ResponseErrorPoster(private val liveData: MutableLiveData<ApiResult<IpResponse>>) : (ApiError) -> Unit {
    override fun invoke(p1: ApiError) {
        liveData.postValue(ApiResult.Failure(p1))
    }
}
