package com.velvera.withdrawfunds.controller

import android.app.Application
import app.util.PrefsStore
import app.withdraw.WithdrawService
import com.google.gson.Gson
import com.velvera.withdrawfunds.utility.LibNetworkManager
import com.velvera.withdrawfunds.utility.LibNetworkManager.NetworkState

/**
 * The withdraw library's Application: it holds the process-wide instance and follows the network
 * state that LibNetworkManager publishes.
 */
open class LibController : Application() {

    var libraryPreviousNetworkState: NetworkState? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        LibNetworkManager().observeForever { state -> networkState = state }
    }

    /**
     * Fetches the withdraw config for the user and package in [params] and keeps it where
     * WithdrawHelper.getWithdrawConfig reads it.
     */
    suspend fun syncWalletData(params: HashMap<String, Any>) {
        val config = WithdrawService.apiService.getWithdrawConfig(params).body()?.data ?: return
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore(this)
        }
        PrefsStore.instance!!.putString("wallet_fund_WITHDARW_CONFIG", Gson().toJson(config))
    }

    companion object {
        @JvmField
        var instance: LibController? = null

        @JvmField
        var networkState: NetworkState = NetworkState.DETECTING

        @JvmStatic
        fun getInstance(): LibController = instance!!

        @JvmStatic
        fun getNetworkState(): NetworkState = networkState
    }
}
