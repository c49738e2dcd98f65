/*
 * Wraps each GetIntroOffers as ApiResult.Success and posts it, matching IntroOffersCallback's
 * onSuccess type.
 */
package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult

class StatusSuccessPoster(private val liveData: MutableLiveData<ApiResult<GetIntroOffers>>) : (GetIntroOffers) -> Unit {
    override fun invoke(p1: GetIntroOffers) {
        liveData.postValue(ApiResult.Success(p1))
    }
}
