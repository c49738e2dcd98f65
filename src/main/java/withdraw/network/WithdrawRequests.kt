/*
 * Each endpoint function puts its WithdrawService call in a lambda and passes it to call, which
 * runs it in the caller's coroutine; a thrown exception reaches the callback as onError with the
 * exception's userDescription, and a returned response goes to handleResponse with the same
 * callback. The functions differ only in which service method they call.
 */
package withdraw.network

import app.withdraw.WithdrawService
import app.withdraw.handleResponse
import app.binding.userDescription
import callback.ApiCallback
import kotlin.coroutines.cancellation.CancellationException

/*
 * One function per withdraw-server endpoint, called by LibWithdrawViewModel inside launch {}: it
 * posts the params and hands the outcome to the callback; a transport failure becomes onError.
 */

private suspend fun call(callback: ApiCallback<*>, block: suspend () -> retrofit2.Response<out com.velvera.withdrawfunds.model.LibBaseModel>) {
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        callback.onError(e.userDescription())
        // Returns here because there is no response to hand on; a failed call reaches the callback
        // only through onError.
        return
    }
    // Any response that came back, whatever its status, goes to handleResponse, which decides what
    // the callback hears.
    response.handleResponse(callback)
}

suspend fun GetWithdrawConfigRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.getWithdrawConfig(params) }

suspend fun GetWithdrawInfoRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.getWithdrawInfo(params) }

suspend fun GetWithdrawOptionRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.getWithdrawOptions(params) }

suspend fun GetMyWithdrawHistoryRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.getMyWithdrawHistory(params) }

suspend fun GetProofOfPaymentsRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.getProofOfPayments(params) }

suspend fun GetShareTemplatesRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.getShareTemplates(params) }

suspend fun GenerateImageToSharePaymentRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.generateShareImage(params) }

suspend fun GenerateImageToSharePaymentWithIdRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.generateShareImageById(params) }

suspend fun UserShareWithdrawRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.shareWithdraw(params) }

suspend fun UserCancelToShareWithdrawRequest(params: Map<String, Any?>, callback: ApiCallback<*>) =
    call(callback) { WithdrawService.apiService.cancelShareWithdraw(params) }
