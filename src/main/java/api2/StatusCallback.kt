/*
 * Forwards an ImpressionResponse to onSuccess and an ApiError to onError with no side effects,
 * unlike SessionStatusCallback, which also updates AdsController.
 */
package api2

import ads.mediation.ImpressionResponse
import api.ApiError
import app.attribution.BaseResponseCallback

class StatusCallback(private val onSuccess: (ImpressionResponse) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<ImpressionResponse>() {
    override fun onSuccess(response: ImpressionResponse) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
