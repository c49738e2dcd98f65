/*
 * Forwards an OfferwallResponse to the onSuccess lambda and an ApiError to the onError lambda, so
 * callers supply behavior without subclassing BaseResponseCallback.
 */
package api2

import api.ApiError
import app.attribution.BaseResponseCallback

class GenericResponseCallback(private val onSuccess: (OfferwallResponse) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<OfferwallResponse>() {
    override fun onSuccess(response: OfferwallResponse) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
