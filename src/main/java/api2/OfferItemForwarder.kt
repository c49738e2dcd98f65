/*
 * Function object that wraps each OffersSectionOffer in ApiResult.Success and posts it, so it can
 * serve as a success callback from any thread.
 */
package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult
import offerwall.model.OffersSectionOffer

class OfferItemForwarder(
    private val liveData: MutableLiveData<ApiResult<OffersSectionOffer>>
) : (OffersSectionOffer) -> Unit {

    override fun invoke(response: OffersSectionOffer) {
        liveData.postValue(ApiResult.Success(response))
    }
}
