/*
 * Posts each ApiError as ApiResult.Failure into LiveData of the same type that OfferwallForwarder
 * fills with successes.
 */
package api2

import ads.mediation.ImpressionResponse
import androidx.lifecycle.MutableLiveData
import api.ApiError
import app.result.ApiResult

class OfferwallErrorForwarder(
    private val liveData: MutableLiveData<ApiResult<ImpressionResponse?>>
) : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        liveData.postValue(ApiResult.Failure(error))
    }
}
