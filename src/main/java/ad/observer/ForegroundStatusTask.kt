/*
 * Runnable that reports the device's foreground status through the activity-scoped
 * AttributesViewModel and hands the reply to ShowDialogLambda. resumeCoroutine builds it with the
 * advertising id and two boxed flags, then posts it to the UI thread. When it runs, it resolves
 * the view model, probes for an active VPN, and reads the network and IP state from AdsController.
 * The LiveData observer is bound to the activity, so a reply that arrives after the activity is
 * destroyed is not delivered.
 */
package ad.observer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import kotlin.jvm.internal.Ref
import livedata.ObserverFactory

class ForegroundStatusTask(private val activity: FragmentActivity,
                           private val userId: String?,
                           private val trackingEnabled: Ref.BooleanRef,
                           private val simReady: Ref.BooleanRef): Runnable {

    /**
     * LiveData.observe must be called on the main thread, which is why callers post this task with
     * ThreadUtil.runOnUiThread.
     */
    override fun run() {
        val viewModelProvider = ViewModelProviders.of(activity)
        val viewModel = viewModelProvider.get(AttributesViewModel::class.java)
        // Two ids are sent: AdsController.userId first and the constructor's advertising id third,
        // and a null in either becomes an empty string. The two flags are read from their Ref
        // boxes at this moment.
        viewModel.sendForegroundStatus(AdsController.userId ?: "", connectedVPN(), userId ?: "", AdsController.isNetworkConnected(activity),
            trackingEnabled.element, AdsController.getIpAddress2(activity), simReady.element).observe(activity, ObserverFactory.create(ShowDialogLambda(activity), 30))
    }

    /**
     * Returns true at the first network that reports VPN transport; networks without capabilities
     * are skipped, and having no networks gives false.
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
