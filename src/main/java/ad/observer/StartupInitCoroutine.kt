/*
 * Extension that gathers the same device facts as resumeCoroutine and posts a
 * ForegroundStatusWithVmTask, which sends them through the caller's view model. The advertising
 * id, the flag filled from AdsController.isDeviceRooted and the SIM flag are fixed here. The view
 * model is taken from viewModelRef only when the task runs on the UI thread.
 */
package ad.observer

import android.content.Context
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import com.vungle.warren.utility.ThreadUtil
import kotlin.jvm.internal.Ref

fun FragmentActivity.startupInitCoroutine(viewModelRef: Ref.ObjectRef<AttributesViewModel>) {
    val userId = AdsController.getAdvertisingId(this)
    val trackingEnabled = Ref.BooleanRef()
    trackingEnabled.element = AdsController.isDeviceRooted()
    val simState = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
    val simReady = Ref.BooleanRef()
    simReady.element = true
    // Only an absent SIM clears simReady; every other state is sent as true.
    if (simState == TelephonyManager.SIM_STATE_ABSENT)
        simReady.element = false
    // The box itself is passed rather than its content, so the task uses whatever view model the
    // box holds when it runs.
    ThreadUtil.runOnUiThread(ForegroundStatusWithVmTask(viewModelRef, this, userId, trackingEnabled, simReady))
}
