/*
 * The CoroutineScope receiver goes unused. The call suspends on WithdrawService's
 * requestMoneyWithdraw with the given params, then passes the response to handleResponse with the
 * callback.
 */
package withdraw.network

import app.withdraw.ResponseCallback
import app.withdraw.WithdrawService
import app.withdraw.handleResponse
import com.velvera.withdrawfunds.model.LibObjectBaseModel
import com.velvera.withdrawfunds.model.LibWithdrawRequestHistory
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.withdrawAmountContinuation(requestParams: MutableMap<String, Any?>, callback: ResponseCallback<LibObjectBaseModel<LibWithdrawRequestHistory>>){
    WithdrawService.apiService.requestMoneyWithdraw(requestParams).handleResponse(callback)
}
