package api2

import api.ApiError
import app.attribution.BaseResponseCallback

/**
 * Both outcomes pass straight to the constructor lambdas with no extra handling.
 */
class GenericResponseCallback(private val onSuccess: (OfferwallResponse2) -> Unit, private val onError: (ApiError) -> Unit) : BaseResponseCallback<OfferwallResponse2>() {
    override fun onSuccess(response: OfferwallResponse2) {
        onSuccess.invoke(response)
    }

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }
}
