/*
 * Publishes the device's connectivity state as LiveData, backed by a real TCP probe rather than
 * only the system's network events. When the first observer arrives it registers an
 * internet-capability callback and posts an initial guess from the active network's validated
 * flag. Each network event schedules a socket probe 300 ms later. The probe runs on
 * Dispatchers.Default, posts the result and retries every 2500 ms while offline and observed. The
 * previous state is shared through LibController so that recovery from DISCONNECTED is reported as
 * RECONNECTED.
 */
package com.velvera.withdrawfunds.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import com.velvera.withdrawfunds.controller.LibController
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LibNetworkManager : MediatorLiveData<LibNetworkManager.NetworkState>(), CoroutineScope {

    private val manager: ConnectivityManager
    /**
     * Set and checked inside the synchronized method and cleared in the probe's finally block, so
     * that only one probe is in flight at a time.
     */
    private var connecting = false
    private var backgroundJob: Job? = null
    private val libraryNetworkCallback = LibraryNetworkCallback()

    enum class NetworkState {
        CONNECTED, DISCONNECTED, RECONNECTED, DETECTING
    }

    init {
        manager =
            LibController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Starting from DETECTING makes the first successful check report CONNECTED rather than
        // RECONNECTED.
        LibController.getInstance().libraryPreviousNetworkState = NetworkState.DETECTING
    }

    private fun addNetworkRequest() {
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), libraryNetworkCallback
        )
        // Posting right after registering gives observers a value immediately instead of waiting
        // for the first callback.
        checkCapabilities()
    }

    private fun checkCapabilities() {
        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // Capabilities that cannot be read fall back to false and are reported as DISCONNECTED.
        postValue(
            getLibraryUpdateNetworkState(
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ?: false
            )
        )
    }

    /**
     * Maps a probe result to a state and stores it as the new previous state; for example, the
     * results fail, success, success yield DISCONNECTED, RECONNECTED, CONNECTED.
     */
    private fun getLibraryUpdateNetworkState(isConnected: Boolean): NetworkState {
        return if (isConnected) {
            if (LibController.getInstance().libraryPreviousNetworkState == NetworkState.DISCONNECTED) {
                LibController.getInstance().libraryPreviousNetworkState = NetworkState.RECONNECTED
                NetworkState.RECONNECTED
            } else {
                LibController.getInstance().libraryPreviousNetworkState = NetworkState.CONNECTED
                NetworkState.CONNECTED
            }
        } else {
            LibController.getInstance().libraryPreviousNetworkState = NetworkState.DISCONNECTED
            NetworkState.DISCONNECTED
        }
    }

    @Synchronized
    fun checkLibraryConnection() {
        // A call made while a probe is running returns at once, so bursts of callbacks and retries
        // collapse into one probe.
        if (connecting) return
        connecting = true
        if (backgroundJob != null && backgroundJob?.isActive == true) {
            backgroundJob?.cancel()
        }

        // The context is Dispatchers.Default, so the blocking connect below stays off the main
        // thread.
        backgroundJob = MainScope().launch(coroutineContext) {
            var connected = false
            try {
                // Probe reachability with a short TCP connection to a public DNS server
                val socket = Socket()
                // The host and port can be overridden with the system properties
                // withdraw.probe.host and withdraw.probe.port.
                val socketAddress = InetSocketAddress(System.getProperty("withdraw.probe.host", "8.8.8.8"), Integer.getInteger("withdraw.probe.port", 53))
                // A timeout after 1500 ms throws and is handled as disconnected.
                socket.connect(socketAddress, 1500)
                connected = socket.isConnected
                socket.close()

            } catch (e: Exception) {
                e.printStackTrace()
                connected = false
            } finally {
                // The flag is cleared before the retry is scheduled, otherwise the retried call
                // would return early.
                connecting = false
                postValue(getLibraryUpdateNetworkState(connected))
                // While offline and observed, probes again every 2500 ms on the main looper until
                // one succeeds.
                if (!connected && hasActiveObservers()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        checkLibraryConnection()
                    }, 2500)
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun onActive() {
        super.onActive()
        addNetworkRequest()
    }

    /**
     * Once the last observer leaves, a retry that is already pending still probes once, but
     * hasActiveObservers then stops the loop.
     */
    override fun onInactive() {
        super.onInactive()
        manager.unregisterNetworkCallback(libraryNetworkCallback)
    }

    /**
     * Neither event is trusted on its own; each one triggers a fresh probe after 300 ms on the
     * main looper.
     */
    inner class LibraryNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.e("ConnectivityManager", "Active connection")
            Handler(Looper.getMainLooper()).postDelayed({
                checkLibraryConnection()
            }, 300)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.e("ConnectivityManager", "Lost active connection")
            Handler(Looper.getMainLooper()).postDelayed({
                checkLibraryConnection()
            }, 300)
        }
    }

    /**
     * Drops a value equal to the current one, so CONNECTED followed by CONNECTED reaches observers
     * only once.
     */
    override fun postValue(value: NetworkState?) {
        if (this.value == value)
            return
        super.postValue(value)
    }

}
