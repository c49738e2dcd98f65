/*
 * Holds the remote data behind the withdraw flow and starts the network calls that fill it. Each
 * request method runs only while LibController reports a connected network. It builds a parameter
 * map, mostly from the user id and package name kept in PrefsStore, sets a key in progressMap to
 * true and posts the map to apiProgressMulti, then launches the request and registers the job with
 * addNewJob under that same key. The callback clears the flag, posts the data to one LiveData on
 * code 200, and sends any other code or a failed call to the error path. Withdrawals also notify
 * WithdrawUpdateListener and adjust the cached balance through WithdrawHelper.
 */
package com.velvera.withdrawfunds.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.util.PrefsStore
import app.util.WithdrawHelper

import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.listener.WithdrawUpdateListener
import com.velvera.withdrawfunds.model.LibBaseModel
import com.velvera.withdrawfunds.model.LibListBaseModel
import com.velvera.withdrawfunds.model.LibObjectBaseModel
import com.velvera.withdrawfunds.model.LibProofOfPayment
import com.velvera.withdrawfunds.model.LibTemplate
import com.velvera.withdrawfunds.model.LibTransactionHistory
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.velvera.withdrawfunds.model.LibWithdrawInfo
import com.velvera.withdrawfunds.model.LibWithdrawOption
import com.velvera.withdrawfunds.model.LibWithdrawRequestHistory
import com.velvera.withdrawfunds.utility.LibNetworkManager
import com.google.gson.Gson

import callback.ApiCallback

import kotlin.coroutines.CoroutineContext

import withdraw.network.GenerateImageToSharePaymentRequest
import withdraw.network.GenerateImageToSharePaymentWithIdRequest
import withdraw.network.GetMyWithdrawHistoryRequest
import withdraw.network.GetProofOfPaymentsRequest
import withdraw.network.GetShareTemplatesRequest
import withdraw.network.GetWithdrawConfigRequest
import withdraw.network.GetWithdrawInfoRequest
import withdraw.network.GetWithdrawOptionRequest
import withdraw.network.UserCancelToShareWithdrawRequest
import withdraw.network.UserShareWithdrawRequest
import withdraw.network.withdrawAmountContinuation

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Declares itself a CoroutineScope, but every request below is started with
 * CoroutineScope(dispatcher).launch, and the Job that launch returns is what goes to addNewJob.
 */
class LibWithdrawViewModel : LibBaseViewModel(), CoroutineScope {

    /**
     * Context for launches made directly on this scope. None of the methods in this class launch
     * that way.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    ///////////////// proof of payments and withdraw option list
    private val _proofOfPayments: MutableLiveData<MutableList<LibProofOfPayment?>?> =
        MutableLiveData()
    /**
     * Read-only view of the proof-of-payment list. Only getProofOfPayments writes it, on code 200,
     * and each reply replaces the previous list instead of adding to it, whatever offset was asked
     * for.
     */
    val proofOfPayments: LiveData<MutableList<LibProofOfPayment?>?>
        get() = _proofOfPayments

    /**
     * Backing field for the withdraw options. It is written only from the getWithdrawOption
     * callback, through postValue, so the value may arrive a frame after the request finishes.
     */
    private val _withdrawOptionApiResponse: MutableLiveData<MutableList<LibWithdrawOption?>?> =
        MutableLiveData()
    /**
     * Set by getWithdrawOption on code 200. A non-200 reply leaves the last posted list in place
     * and reports the message through onError instead.
     */
    val withdrawOptionApiResponse: LiveData<MutableList<LibWithdrawOption?>?>
        get() = _withdrawOptionApiResponse

    ///////////////// withdraw config
    private val _withdrawConfigApiResponse: MutableLiveData<LibWithdrawConfig?> = MutableLiveData()
    /**
     * Set by getWithdrawConfig only after the same config has been written to PrefsStore as JSON,
     * so the stored copy already matches when observers receive it.
     */
    val withdrawConfigApiResponse: LiveData<LibWithdrawConfig?>
        get() = _withdrawConfigApiResponse

    ///////////////// withdraw info
    private val _withdrawInfoApiResponse: MutableLiveData<LibWithdrawInfo?> = MutableLiveData()
    /**
     * Set by getWithdrawInfo on code 200. It can be null when the reply's data field is null,
     * because the value is posted without a check.
     */
    val withdrawInfoApiResponse: LiveData<LibWithdrawInfo?>
        get() = _withdrawInfoApiResponse

    ///////////////// my withdraw history api
    private val _historyApiResponse: MutableLiveData<MutableList<LibTransactionHistory?>?> =
        MutableLiveData()
    /**
     * Set by getMyWithdrawHistory. updateUsersCurrentBalance also calls that method, so a
     * withdrawal refreshes this list as well.
     */
    val historyApiResponse: LiveData<MutableList<LibTransactionHistory?>?>
        get() = _historyApiResponse

    ///////////////// share templates api
    private val _templatesApiResponse: MutableLiveData<MutableList<LibTemplate?>?> =
        MutableLiveData()
    /**
     * Set by getShareTemplates, whose request carries only the package name and no user id.
     */
    val templatesApiResponse: LiveData<MutableList<LibTemplate?>?>
        get() = _templatesApiResponse

    ///////////////// generate share payment api
    private val _sharePaymentApiResponse: MutableLiveData<LibTemplate?> = MutableLiveData()
    /**
     * Written by both generateImageToSharePayment and generateImageToSharePaymentWithId, so an
     * observer cannot tell from the value which of the two produced it.
     */
    val sharePaymentApiResponse: LiveData<LibTemplate?>
        get() = _sharePaymentApiResponse

    ///////////////// cancel share payment api
    private val _cancelSharePaymentApiResponse: MutableLiveData<LibTemplate?> = MutableLiveData()
    /**
     * Set by userCancelToShareWithdraw on code 200 with the template the server returns for the
     * cancelled share.
     */
    val cancelSharePaymentApiResponse: LiveData<LibTemplate?>
        get() = _cancelSharePaymentApiResponse

    ///////////////// user share withdraw
    private val userShareWithdraw: MutableLiveData<LibTemplate?> = MutableLiveData()
    /**
     * Read-only view of the userShareWithdraw field, which only userShareWithDraw posts to.
     */
    val userShareWithdrawApiResponse: LiveData<LibTemplate?>
        get() = userShareWithdraw

    ///////////////// withdraw amount api
    val withdrawApiResponse: MutableLiveData<LibObjectBaseModel<LibTransactionHistory?>?> =
        MutableLiveData()

    /**
     * Loads the withdraw options available to the current user and package, tracked under the
     * progress key getWithdrawedOptions.
     */
    fun getWithdrawOption() {
        // When the state is anything other than CONNECTED, the method returns without doing
        // anything: no progress flag, no request and no error message, so observers see no change
        // at all.
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            // The user id and package name come from the same PrefsStore keys in every user-scoped
            // request in this class, so both must be saved before any of these methods is called.
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            // The elvis operator turns a missing package name into an empty string, so the map
            // never holds null for this key.
            params["packageName"] = PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            // Set before the request starts, so a UI bound to apiProgressMulti can show a loader.
            // Both callbacks must set this exact key back to false, or the flag stays true.
            progressMap["getWithdrawedOptions"] = true
            apiProgressMulti.postValue(progressMap)
            // The job is registered under the same string used as the progress key. Every method
            // here follows this one-key-per-call pairing.
            addNewJob(
                "getWithdrawedOptions",
                CoroutineScope(dispatcher).launch { GetWithdrawOptionRequest(params, object : ApiCallback<LibListBaseModel<LibWithdrawOption?>?> {
                    override fun onSuccess(response: LibBaseModel?) {
                        // The callback receives the general LibBaseModel type and casts it to the
                        // list model it expects. It relies on a non-null response, since casting
                        // null to this non-null type throws before the progress flag is cleared.
                        val model = response as LibListBaseModel<LibWithdrawOption?>
                        // The flag is cleared before the code is checked, so the loader stops on
                        // both a success code and a server-side error code.
                        progressMap["getWithdrawedOptions"] = false
                        apiProgressMulti.postValue(progressMap)
                        when (model.code) {
                            200 -> {
                                // toMutableList always copies into a new list, so later changes by
                                // an observer do not reach the model object.
                                _withdrawOptionApiResponse.postValue(model.data.toMutableList())
                            }
                            else -> {
                                // The qualified this@ reaches the view model's onError. A bare
                                // onError here would resolve to the callback's own onError and
                                // handle the message a second time.
                                this@LibWithdrawViewModel.onError(model.message)
                            }
                        }
                    }

                    // Transport-level failure path. It mirrors the non-200 branch: clear the flag,
                    // then forward the message.
                    override fun onError(message: String) {
                        progressMap["getWithdrawedOptions"] = false
                        apiProgressMulti.postValue(progressMap)
                        this@LibWithdrawViewModel.onError(message)
                    }
                }
                )
                }
            )
        }
    }

    /**
     * Loads the withdraw configuration and keeps a JSON copy of it in PrefsStore next to posting
     * it. It is tracked under getWithdrawedConfig.
     */
    fun getWithdrawConfig() {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            // Same parameter pair as getWithdrawOption. Only the endpoint and the result type
            // differ.
            params["packageName"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            progressMap["getWithdrawedConfig"] = true
            apiProgressMulti.postValue(progressMap)
            addNewJob(
                "getWithdrawedConfig",
                CoroutineScope(dispatcher).launch { GetWithdrawConfigRequest(params, object : ApiCallback<LibObjectBaseModel<LibWithdrawConfig?>?> {
                    override fun onSuccess(response: LibBaseModel?) {
                        val model = response as LibObjectBaseModel<LibWithdrawConfig?>
                        progressMap["getWithdrawedConfig"] = false
                        apiProgressMulti.postValue(progressMap)
                        when (model.code) {
                            200 -> {
                                // Kept in a local variable only to serialise it. The post below
                                // reads model.data again, which is the same object.
                                val withdrawConfig: LibWithdrawConfig? = model.data
                                // The config is written to prefs before it is posted. When data is
                                // null, Gson writes the JSON literal null under this key, so
                                // readers of the stored value must allow for that.
                                PrefsStore.instance!!.putString("wallet_fund_WITHDARW_CONFIG", Gson().toJson(withdrawConfig))
                                _withdrawConfigApiResponse.postValue(model.data)
                            }
                            else -> {
                                // On a non-200 code nothing is persisted, so the previously stored
                                // config remains in prefs.
                                this@LibWithdrawViewModel.onError(model.message)
                            }
                        }
                    }

                    override fun onError(message: String) {
                        progressMap["getWithdrawedConfig"] = false
                        apiProgressMulti.postValue(progressMap)
                        this@LibWithdrawViewModel.onError(message)
                    }
                }
                )
                }
            )
        }
    }

    /**
     * Loads the withdraw info for the current user, tracked under getWithdrawInfo. Unlike
     * getWithdrawConfig, it posts the result without storing it.
     */
    fun getWithdrawInfo() {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            params["packageName"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            progressMap["getWithdrawInfo"] = true
            apiProgressMulti.postValue(progressMap)
            addNewJob(
                "getWithdrawInfo",
                CoroutineScope(dispatcher).launch { GetWithdrawInfoRequest(params, object : ApiCallback<LibObjectBaseModel<LibWithdrawInfo?>?> {
                    override fun onSuccess(response: LibBaseModel?) {
                        val model = response as LibObjectBaseModel<LibWithdrawInfo?>
                        progressMap["getWithdrawInfo"] = false
                        apiProgressMulti.postValue(progressMap)
                        when (model.code) {
                            200 -> {
                                // The result goes only to this LiveData. The balance cache that
                                // updateUsersCurrentBalance edits is read through WithdrawHelper,
                                // not from here.
                                _withdrawInfoApiResponse.postValue(model.data)
                            }
                            else -> {
                                this@LibWithdrawViewModel.onError(model.message)
                            }
                        }
                    }

                    // Clears the flag first, so the loader stops even if the error handler that
                    // follows throws.
                    override fun onError(message: String) {
                        progressMap["getWithdrawInfo"] = false
                        apiProgressMulti.postValue(progressMap)

                        this@LibWithdrawViewModel.onError(message)
                    }
                }
                )
                }
            )
        }
    }

    /**
     * Fetches proofs of payment starting at offset, which defaults to 0 for the first batch. It
     * tells WithdrawUpdateListener whether the fetch succeeded.
     */
    fun getProofOfPayments(offset: Int = 0) {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            // The offset is the only parameter. This request carries neither the user id nor the
            // package name.
            params["offset"] = offset
            // No progressMap entry is set or cleared for this call, so apiProgressMulti never
            // reflects it. Only the job is registered.
            addNewJob(
                "getProofOfPayments",
                CoroutineScope(dispatcher).launch {
                    GetProofOfPaymentsRequest(
                        params,
                        object : ApiCallback<LibListBaseModel<LibProofOfPayment?>?> {
                            override fun onSuccess(response: LibBaseModel?) {
                                val model = response as LibListBaseModel<LibProofOfPayment?>
                                when (model.code) {
                                    200 -> {
                                        // True is posted to the listener before the list is
                                        // posted. Both go through postValue, so observers on the
                                        // main thread receive them in that order.
                                        WithdrawUpdateListener.postValue(true)
                                        _proofOfPayments.postValue(model.data.toMutableList())
                                    }
                                    else -> {
                                        // Any non-200 code posts false, so a listener observer can
                                        // treat false as the failure signal without reading the
                                        // message.
                                        WithdrawUpdateListener.postValue(false)
                                        // The message is posted to apiError directly instead of
                                        // going through onError, unlike most methods here.
                                        // withdrawAmount does the same.
                                        apiError.postValue(model.message)
                                    }
                                }
                            }

                            override fun onError(message: String) {
                                // A failed call also posts false, so the listener sees false both
                                // for a bad code and for a failed request.
                                WithdrawUpdateListener.postValue(false)
                                this@LibWithdrawViewModel.onError(message)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Loads the current user's withdraw history, tracked under getMyWithdrawHistory.
     * updateUsersCurrentBalance also calls it after a withdrawal, so the flag can turn on without
     * the screen asking for it.
     */
    fun getMyWithdrawHistory() {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            params["packageName"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            progressMap["getMyWithdrawHistory"] = true
            apiProgressMulti.postValue(progressMap)
            addNewJob(
                "getMyWithdrawHistory",
                CoroutineScope(dispatcher).launch {
                    GetMyWithdrawHistoryRequest(
                        params,
                        object : ApiCallback<LibListBaseModel<LibTransactionHistory?>?> {
                            override fun onSuccess(response: LibBaseModel?) {
                                val model = response as LibListBaseModel<LibTransactionHistory?>
                                progressMap["getMyWithdrawHistory"] = false
                                apiProgressMulti.postValue(progressMap)
                                when (model.code) {
                                    200 -> {
                                        // Each successful reply replaces the whole history list.
                                        // No merge with earlier results is done here.
                                        _historyApiResponse.postValue(model.data.toMutableList())
                                    }
                                    else -> {
                                        this@LibWithdrawViewModel.onError(model.message)
                                    }
                                }
                            }

                            override fun onError(message: String) {
                                progressMap["getMyWithdrawHistory"] = false
                                apiProgressMulti.postValue(progressMap)
                                this@LibWithdrawViewModel.onError(message)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Loads the share templates for the current package. The request is not tied to a user.
     */
    fun getShareTemplates() {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            // packageName is the only parameter. An empty string is sent when no package name was
            // saved.
            params["packageName"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            // The progress key matches the method name, getShareTemplates.
            progressMap["getShareTemplates"] = true
            apiProgressMulti.postValue(progressMap)
            addNewJob(
                "getShareTemplates",
                CoroutineScope(dispatcher).launch {
                    GetShareTemplatesRequest(
                        params,
                        object : ApiCallback<LibListBaseModel<LibTemplate?>?> {
                            override fun onSuccess(response: LibBaseModel?) {
                                val model = response as LibListBaseModel<LibTemplate?>
                                progressMap["getShareTemplates"] = false
                                apiProgressMulti.postValue(progressMap)
                                when (model.code) {
                                    200 -> {
                                        _templatesApiResponse.postValue(model.data.toMutableList())
                                    }
                                    else -> {
                                        this@LibWithdrawViewModel.onError(model.message)
                                    }
                                }
                            }

                            override fun onError(message: String) {
                                progressMap["getShareTemplates"] = false
                                apiProgressMulti.postValue(progressMap)
                                this@LibWithdrawViewModel.onError(message)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Asks the server to build a shareable payment image from the template named by templateKey
     * for the current user. The result goes to sharePaymentApiResponse.
     */
    fun generateImageToSharePayment(
        templateKey: String
    ) {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            params["packageName"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            // templateKey is passed through as given. No check is made here for an empty key.
            params["templateKey"] = templateKey
            // Has its own progress key, separate from the WithId variant, so both loaders can be
            // tracked even though they feed the same LiveData.
            progressMap["generateImageToSharePayment"] = true
            apiProgressMulti.postValue(progressMap)
            addNewJob(
                "generateImageToSharePayment",
                CoroutineScope(dispatcher).launch {
                    GenerateImageToSharePaymentRequest(
                        params,
                        object : ApiCallback<LibObjectBaseModel<LibTemplate?>?> {
                            override fun onSuccess(response: LibBaseModel?) {
                                val model = response as LibObjectBaseModel<LibTemplate?>
                                progressMap["generateImageToSharePayment"] = false
                                apiProgressMulti.postValue(progressMap)
                                when (model.code) {
                                    200 -> {
                                        _sharePaymentApiResponse.postValue(model.data)
                                    }
                                    else -> {
                                        this@LibWithdrawViewModel.onError(model.message)
                                    }
                                }
                            }

                            override fun onError(message: String) {
                                progressMap["generateImageToSharePayment"] = false
                                apiProgressMulti.postValue(progressMap)
                                this@LibWithdrawViewModel.onError(message)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Same as generateImageToSharePayment, but it also sends withdrawId so the image is built for
     * one specific withdrawal.
     */
    fun generateImageToSharePaymentWithId(
        templateKey: String,
        withdrawId: String
    ) {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            params["packageName"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            // Both extra keys are added after userId and packageName. A HashMap has no key order,
            // so the order of these lines does not matter.
            params["withdrawId"] = withdrawId
            params["templateKey"] = templateKey
            progressMap["generateImageToSharePaymentWithId"] = true
            apiProgressMulti.postValue(progressMap)
            addNewJob(
                "generateImageToSharePaymentWithId",
                CoroutineScope(dispatcher).launch {
                    GenerateImageToSharePaymentWithIdRequest(
                        params,
                        object : ApiCallback<LibObjectBaseModel<LibTemplate?>?> {
                            override fun onSuccess(response: LibBaseModel?) {
                                val model = response as LibObjectBaseModel<LibTemplate?>
                                progressMap["generateImageToSharePaymentWithId"] = false
                                apiProgressMulti.postValue(progressMap)
                                when (model.code) {
                                    200 -> {
                                        // Posts to the same LiveData as the variant without an id,
                                        // so whichever reply arrives last is the value observers
                                        // keep.
                                        _sharePaymentApiResponse.postValue(model.data)
                                    }
                                    else -> {
                                        this@LibWithdrawViewModel.onError(model.message)
                                    }
                                }
                            }

                            override fun onError(message: String) {
                                progressMap["generateImageToSharePaymentWithId"] = false
                                apiProgressMulti.postValue(progressMap)
                                this@LibWithdrawViewModel.onError(message)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Reports that the user shared a withdrawal image, sending the image URL and the chosen
     * platform. It is tracked under userShareWithdraw.
     */
    fun userShareWithDraw(
        imageUrl: String,
        platform: String
    ) {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            params["packageName"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            params["imageUrl"] = imageUrl
            // The platform argument is sent under the key shareOptionString, not under a key
            // called platform.
            params["shareOptionString"] = platform
            progressMap["userShareWithdraw"] = true
            apiProgressMulti.postValue(progressMap)
            addNewJob(
                "userShareWithdraw",
                CoroutineScope(dispatcher).launch {
                    UserShareWithdrawRequest(
                        params,
                        object : ApiCallback<LibObjectBaseModel<LibTemplate?>?> {
                            override fun onSuccess(response: LibBaseModel?) {
                                val model = response as LibObjectBaseModel<LibTemplate?>
                                progressMap["userShareWithdraw"] = false
                                apiProgressMulti.postValue(progressMap)
                                when (model.code) {
                                    200 -> {
                                        // Posts to the private field behind
                                        // userShareWithdrawApiResponse.
                                        userShareWithdraw.postValue(model.data)
                                    }
                                    else -> {
                                        this@LibWithdrawViewModel.onError(model.message)
                                    }
                                }
                            }

                            override fun onError(message: String) {
                                progressMap["userShareWithdraw"] = false
                                apiProgressMulti.postValue(progressMap)
                                this@LibWithdrawViewModel.onError(message)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Tells the server the user dismissed the share step. It sends only the user id and package
     * name, tracked under userCancelToShareWithdraw.
     */
    fun userCancelToShareWithdraw() {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            params["packageName"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            progressMap["userCancelToShareWithdraw"] = true
            apiProgressMulti.postValue(progressMap)
            addNewJob(
                "userCancelToShareWithdraw",
                CoroutineScope(dispatcher).launch {
                    UserCancelToShareWithdrawRequest(
                        params,
                        object : ApiCallback<LibObjectBaseModel<LibTemplate?>?> {
                            override fun onSuccess(response: LibBaseModel?) {
                                val model = response as LibObjectBaseModel<LibTemplate?>
                                progressMap["userCancelToShareWithdraw"] = false
                                apiProgressMulti.postValue(progressMap)
                                when (model.code) {
                                    200 -> {
                                        // On success the server's template reply goes to
                                        // cancelSharePaymentApiResponse. Other codes go through
                                        // onError like the other share calls.
                                        _cancelSharePaymentApiResponse.postValue(model.data)
                                    }
                                    else -> {
                                        this@LibWithdrawViewModel.onError(model.message)
                                    }
                                }
                            }

                            override fun onError(message: String) {
                                progressMap["userCancelToShareWithdraw"] = false
                                apiProgressMulti.postValue(progressMap)
                                this@LibWithdrawViewModel.onError(message)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Submits a withdrawal. The caller supplies the request fields in params, and the result is
     * published on withdrawApiResponse. That field is a public MutableLiveData, so code outside
     * this class can also post to it.
     */
    fun withdrawAmount(params: MutableMap<String?, Any?>) {
        if (LibController.networkState == LibNetworkManager.NetworkState.CONNECTED) {
            // Writes userId and packageName into the caller's own map. Any values the caller put
            // under those keys are replaced, and the map keeps the additions after the call.
            params["userId"] =
                PrefsStore.instance!!.prefs.getString("wallet_fund_user_id", "").toString()
            params["packageName"] = PrefsStore.instance!!.prefs.getString("wallet_fund_package_name", "") ?: ""
            // The progress key requestMoneyWithdraw also names the job, though the method is
            // called withdrawAmount.
            progressMap["requestMoneyWithdraw"] = true
            apiProgressMulti.postValue(progressMap)

            addNewJob(
                "requestMoneyWithdraw",
                CoroutineScope(dispatcher).launch {
                    // The map's declared type allows null keys. This unchecked cast only changes
                    // the static type and does not check the keys, so a null key stays in the map
                    // as it is.
                    withdrawAmountContinuation(
                        @Suppress("UNCHECKED_CAST") (params as MutableMap<String, Any?>),
                        object : ApiCallback<LibObjectBaseModel<LibWithdrawRequestHistory?>?> {
                            override fun onSuccess(response: LibBaseModel?) {
                                // The reply holds a LibWithdrawRequestHistory. Only its
                                // transactionHistory part is passed on to observers.
                                val model = response as LibObjectBaseModel<LibWithdrawRequestHistory?>
                                progressMap["requestMoneyWithdraw"] = false
                                apiProgressMulti.postValue(progressMap)
                                when (model.code) {
                                    200 -> {
                                        // A 200 reply whose data or transactionHistory is null
                                        // posts nothing at all: no listener update, no result and
                                        // no error. The progress flag has already been cleared
                                        // above.
                                        if (model.data != null && model.data?.transactionHistory != null) {
                                            WithdrawUpdateListener.postValue(true)
                                            // Wraps the history in a new LibObjectBaseModel, so
                                            // observers get a model holding the transaction rather
                                            // than the raw request history.
                                            withdrawApiResponse.postValue(LibObjectBaseModel(model.data?.transactionHistory))
                                        }
                                    }
                                    else -> {
                                        // A non-200 code posts false to the listener and sends the
                                        // message straight to apiError, the same as
                                        // getProofOfPayments.
                                        WithdrawUpdateListener.postValue(false)
                                        apiError.postValue(model.message)
                                    }
                                }
                            }

                            override fun onError(message: String) {
                                progressMap["requestMoneyWithdraw"] = false
                                apiProgressMulti.postValue(progressMap)
                                // A failed call posts false before forwarding the message, so
                                // listener observers are told the withdrawal did not go through.
                                WithdrawUpdateListener.postValue(false)
                                this@LibWithdrawViewModel.onError(message)
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * After a withdrawal, refreshes the history from the server and lowers the cached balance
     * locally, without waiting for new withdraw info.
     */
    fun updateUsersCurrentBalance(withdrawAmount: Double) {
        // The history refresh starts before the cache check, so it runs even when no withdraw info
        // is cached. It is asynchronous, and the balance edit below does not wait for it.
        getMyWithdrawHistory()
        // If no withdraw info is cached, the method stops here and no balance is changed.
        if (WithdrawHelper.getWithdrawInfo() == null) return
        val withdrawInfo = WithdrawHelper.getWithdrawInfo() ?: return
        val newBalance = (withdrawInfo.userBalance ?: "0.0").toDouble() - withdrawAmount
        // The new balance is stored through a string template, so 100.5 is stored as "100.5" and a
        // whole result such as 100.0 keeps its ".0".
        withdrawInfo.userBalance = "$newBalance"
        // Writes the changed info back so that later reads through WithdrawHelper see the reduced
        // balance.
        WithdrawHelper.saveWithdrawInfo(withdrawInfo)
    }
}
