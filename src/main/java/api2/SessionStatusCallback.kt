/*
 * Forwards a session status result to lambdas, but first copies the response's
 * needToShowSwipeCheck flag into the shared AdsController as isAdsAllowed.
 */
package api2

import ad.observer.AdsController
import ads.mediation.ImpressionResponse
import api.ApiError
import app.attribution.BaseResponseCallback

class SessionStatusCallback(private val onSuccess: (ImpressionResponse) -> Unit, private val onError: (ApiError) -> Unit)
    : BaseResponseCallback<ImpressionResponse>() {
    override fun onSuccess(response: ImpressionResponse) {
        // This is set before onSuccess runs, so code inside that lambda already reads the new
        // isAdsAllowed value.
        AdsController.instance.isAdsAllowed = response.needToShowSwipeCheck
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
