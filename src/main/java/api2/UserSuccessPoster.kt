/*
 * Posts an offer result to LiveData and, as a side effect, stores an offer that has an app name in
 * the shared AdsController; the Success post happens even for null.
 */
package api2

import ad.observer.AdsController
import androidx.lifecycle.MutableLiveData
import app.result.ApiResult
import offerwall.model.OffersSectionOffer

class UserSuccessPoster(private val liveData: MutableLiveData<ApiResult<OffersSectionOffer?>>) : (OffersSectionOffer?) -> Unit {
    override fun invoke(p1: OffersSectionOffer?) {
        p1?.let {
            // only offers that carry an app name are kept
            if (!it.appName.isNullOrEmpty()) {
                AdsController.instance.repository = it
            }
        }
        liveData.postValue(ApiResult.Success(p1))
    }
}
