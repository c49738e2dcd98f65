/*
 * Wraps each CreditsInfo as ApiResult.Success and posts it to the credits LiveData from any thread
 * through postValue.
 */
package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult

class CreditsSuccessPoster(private val liveData: MutableLiveData<ApiResult<CreditsInfo>>) : (CreditsInfo) -> Unit {
    override fun invoke(p1: CreditsInfo) {
        liveData.postValue(ApiResult.Success(p1))
    }
}
