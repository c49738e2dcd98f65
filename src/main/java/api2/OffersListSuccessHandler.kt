/*
 * Success callback for offer lists that caches a copy in OfferCache, then posts the list as
 * ApiResult.Success.
 */
package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult
import offerwall.model.OffersSectionOffer

class OffersListSuccessHandler(
    private val liveData: MutableLiveData<ApiResult<List<OffersSectionOffer?>>>
) : (List<OffersSectionOffer?>) -> Unit {
    private val repository = OfferCache

    override fun invoke(offers: List<OffersSectionOffer?>) {
        // Runs before posting, so observers that read OfferCache see the new list.
        repository.offers = offers.toMutableList()
        liveData.postValue(ApiResult.Success(offers))
    }
}
