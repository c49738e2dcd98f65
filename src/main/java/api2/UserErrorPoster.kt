/*
 * Posts each ApiError as ApiResult.Failure to a LiveData whose success value may be null, matching
 * UserInfoCallback's onError type.
 */
package api2

import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult
import offerwall.model.OffersSectionOffer

class UserErrorPoster(private val liveData: MutableLiveData<ApiResult<OffersSectionOffer?>>) : (ApiError) -> Unit {
    override fun invoke(p1: ApiError) {
        liveData.postValue(ApiResult.Failure(p1))
    }
}
