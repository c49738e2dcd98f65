/*
 * Wraps each ApiError as ApiResult.Failure and posts it to the GetIntroOffers LiveData, matching
 * IntroOffersCallback's onError type.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult

class StatusErrorPoster(private val liveData: MutableLiveData<ApiResult<GetIntroOffers>>) : (ApiError) -> Unit {
    override fun invoke(p1: ApiError) {
        liveData.postValue(ApiResult.Failure(p1))
    }
}
