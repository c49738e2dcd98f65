/*
 * Copies needToShowSwipeCheck into the global AdsController.isAdsAllowed flag, then posts the
 * response as ApiResult.Success.
 */
package api2

import ad.observer.AdsController
import ads.mediation.ImpressionResponse
import androidx.lifecycle.MutableLiveData
import app.result.ApiResult

class OfferwallForwarder(
    private val liveData: MutableLiveData<ApiResult<ImpressionResponse?>>
) : (ImpressionResponse?) -> Unit {

    override fun invoke(response: ImpressionResponse?) {
        // A null response sets the flag to null but still posts Success(null).
        AdsController.isAdsAllowed = response?.needToShowSwipeCheck
        liveData.postValue(ApiResult.Success(response))
    }
}
