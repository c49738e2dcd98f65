package com.velvera.withdrawfunds

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.util.PrefsStore
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.utility.LibNetworkManager
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import server.WithdrawServer
import java.util.UUID

/**
 * Runs the library in its LibController application against WithdrawServer: the user and
 * package are in the library's preferences (where the host's WithdrawFragments puts them), and
 * the network probe (pointed at the server) reports CONNECTED.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibController::class)
abstract class WithdrawTestBase {
    companion object {
        val server: WithdrawServer by lazy {
            WithdrawServer().start().also {
                System.setProperty("withdraw.server", it.baseUrl)
                System.setProperty("withdraw.probe.host", "127.0.0.1")
                System.setProperty("withdraw.probe.port", it.baseUrl.trimEnd('/').substringAfterLast(':'))
            }
        }
    }

    lateinit var userId: String

    @Before
    fun connect() {
        server
        userId = "user-" + UUID.randomUUID()
        PrefsStore.instance = PrefsStore(RuntimeEnvironment.getApplication()).apply {
            putString("wallet_fund_user_id", userId)
            putString("wallet_fund_package_name", "com.velvera.bird")
        }
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The library starts DISCONNECTED (no validated network here); the first probe that
        // reaches the server gives RECONNECTED, the next one CONNECTED.
        for (state in listOf(LibNetworkManager.NetworkState.RECONNECTED, LibNetworkManager.NetworkState.CONNECTED)) {
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            await { LibController.networkState == state }
        }
    }

    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Runs [request] and waits for [data] to take a value other than the one it had. */
    fun <T> result(data: LiveData<T>, request: () -> Unit): T {
        val values = ArrayList<T>()
        data.observeForever { values.add(it) }
        values.clear()
        request()
        await { values.isNotEmpty() }
        return values.last()
    }
}
