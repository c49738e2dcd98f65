/*
 * Adapts BaseResponseCallback for CreditsInfo to two lambdas; a success needs a non-null body,
 * because the cast throws on null.
 */
package api2

import api.ApiError
import app.attribution.BaseResponseCallback

class ResponseHandler2(
    private val onResponse: (CreditsInfo) -> Unit,
    private val onError: (ApiError) -> Unit
) : BaseResponseCallback<CreditsInfo>() {

    override fun onError(error: ApiError) {
        onError.invoke(error)
    }

    override fun onSuccess(response: CreditsInfo?) {
        onResponse.invoke(response as CreditsInfo)
    }
}
