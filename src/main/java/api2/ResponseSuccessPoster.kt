/*
 * Wraps each IpResponse as ApiResult.Success and posts it; its type fits RetrofitResultCallback's
 * onSuccess.
 */
package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult

class ResponseSuccessPoster(private val liveData: MutableLiveData<ApiResult<IpResponse>>) : (IpResponse) -> Unit {
    override fun invoke(p1: IpResponse) {
        liveData.postValue(ApiResult.Success(p1))
    }
}
