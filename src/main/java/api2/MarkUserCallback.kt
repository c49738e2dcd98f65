/*
 * Forwards an OffersResponse, the payload type markUserAsReal returns, to onSuccess and an
 * ApiError to onError without changing either.
 */
package api2

import api.ApiError
import api.OffersResponse
import app.attribution.BaseResponseCallback

class MarkUserCallback(private val onSuccess: (OffersResponse) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<OffersResponse>() {
    override fun onSuccess(response: OffersResponse) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
