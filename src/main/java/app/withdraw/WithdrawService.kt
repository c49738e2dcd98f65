/*
 * Declares the withdraw server's endpoints for Retrofit. Each one is a suspending POST that sends
 * a nullable map as the body and returns the raw Response wrapping either a single-object or a
 * list envelope. Because the return type is Response, HTTP error codes arrive as responses rather
 * than exceptions, so callers must check them. Instances come from the lazily created apiService.
 */
package app.withdraw

import com.velvera.withdrawfunds.model.LibListBaseModel
import com.velvera.withdrawfunds.model.LibObjectBaseModel
import com.velvera.withdrawfunds.model.LibProofOfPayment
import com.velvera.withdrawfunds.model.LibTemplate
import com.velvera.withdrawfunds.model.LibTransactionHistory
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.velvera.withdrawfunds.model.LibWithdrawInfo
import com.velvera.withdrawfunds.model.LibWithdrawOption
import com.velvera.withdrawfunds.model.LibWithdrawRequestHistory
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface WithdrawService {
    /**
     * JvmSuppressWildcards keeps wildcards out of the body type's Java signature, so Retrofit sees
     * a plain Map.
     */
    @POST("getWithdrawedConfig")
    suspend fun getWithdrawConfig(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibObjectBaseModel<LibWithdrawConfig>>

    @POST("getShareTemplates")
    suspend fun getShareTemplates(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibListBaseModel<LibTemplate>>

    @POST("getProofOfPayments")
    suspend fun getProofOfPayments(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibListBaseModel<LibProofOfPayment>>

    /**
     * This, cancelShareWithdraw and both image generators return a single LibTemplate envelope,
     * while getShareTemplates returns a list of them.
     */
    @POST("userShareWithdraw")
    suspend fun shareWithdraw(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibObjectBaseModel<LibTemplate>>

    /**
     * Returns one withdraw-request record. Past transactions come separately from
     * getMyWithdrawHistory as LibTransactionHistory items.
     */
    @POST("requestMoneyWithdraw")
    suspend fun requestMoneyWithdraw(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibObjectBaseModel<LibWithdrawRequestHistory>>

    @POST("getWithdrawedOptions")
    suspend fun getWithdrawOptions(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibListBaseModel<LibWithdrawOption>>

    @POST("getMyWithdrawHistory")
    suspend fun getMyWithdrawHistory(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibListBaseModel<LibTransactionHistory>>

    @POST("userCancelToShareWithdraw")
    suspend fun cancelShareWithdraw(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibObjectBaseModel<LibTemplate>>

    @POST("generateImageToSharePayment")
    suspend fun generateShareImage(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibObjectBaseModel<LibTemplate>>

    @POST("getWithdrawInfo")
    suspend fun getWithdrawInfo(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibObjectBaseModel<LibWithdrawInfo>>

    /**
     * Differs from generateShareImage only in its path; both take the same untyped map and return
     * the same model.
     */
    @POST("generateImageToSharePaymentWithId")
    suspend fun generateShareImageById(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?,
    ): Response<LibObjectBaseModel<LibTemplate>>

    /**
     * The lazy delegate creates the client on first access and reuses it afterwards. Its default
     * mode is synchronized, so concurrent first calls still build only one.
     */
    companion object {
        /** The withdraw server's client; WithdrawClient names its base URL. */
        val apiService: WithdrawService by lazy { WithdrawClient.create() }
    }
}
