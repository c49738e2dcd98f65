/*
 * Wraps each StartOfferResponse in ApiResult.Success and posts it to LiveData; quick successive
 * posts deliver only the last one.
 */
package api2

import androidx.lifecycle.MutableLiveData
import app.result.ApiResult
import offerwall.model.StartOfferResponse

class OfferDataForwarder(
    private val liveData: MutableLiveData<ApiResult<StartOfferResponse>>
) : (StartOfferResponse) -> Unit {

    override fun invoke(response: StartOfferResponse) {
        liveData.postValue(ApiResult.Success(response))
    }
}
