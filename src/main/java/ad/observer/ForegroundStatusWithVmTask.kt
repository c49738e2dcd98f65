/*
 * Sends the same foreground-status report as ForegroundStatusTask, but through a view model the
 * caller holds in a Ref box; startupInitCoroutine posts it. No observer is attached to the
 * returned value, so nothing here reacts to the reply and no dialog follows. The VPN probe matches
 * ForegroundStatusTask.
 */
package ad.observer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import kotlin.jvm.internal.Ref

class ForegroundStatusWithVmTask(private val viewModelRef: Ref.ObjectRef<AttributesViewModel>,
                                 private val activity: FragmentActivity,
                           private val userId: String?,
                           private val trackingEnabled: Ref.BooleanRef,
                           private val simReady: Ref.BooleanRef): Runnable {

    override fun run() {
        // The view model is taken from the box only when the task runs, so whatever the caller has
        // stored there by then is used.
        viewModelRef.element.sendForegroundStatus(AdsController.userId ?: "", connectedVPN(), userId ?: "", AdsController.isNetworkConnected(activity),
            trackingEnabled.element, AdsController.getIpAddress2(activity), simReady.element)
    }

    /**
     * True at the first network with VPN transport, false if no network has it.
     */
    private fun connectedVPN(): Boolean {
        val cm = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networks = cm.allNetworks
        for (n in networks) {
            val caps = cm.getNetworkCapabilities(n)
            if(caps != null){
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return true
            }
        }
        return false
    }
}
