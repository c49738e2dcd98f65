/*
 * Adapts a success callback to LiveData by wrapping each MonetizationConfig as ApiResult.Success
 * and posting it with postValue, so any thread may call it.
 */
package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult

class ConfigSuccessPoster(private val liveData: MutableLiveData<ApiResult<MonetizationConfig>>) : (MonetizationConfig) -> Unit {
    override fun invoke(p1: MonetizationConfig) {
        liveData.postValue(ApiResult.Success(p1))
    }
}
