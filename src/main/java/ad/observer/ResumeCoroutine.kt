/*
 * Extension that gathers device facts on the calling thread and posts a ForegroundStatusTask to
 * the UI thread to report them. The advertising id, a flag filled from
 * AdsController.isDeviceRooted and a SIM flag are fixed before posting. Network, VPN and IP state
 * are read later, when the task runs.
 */
package ad.observer

import android.content.Context
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import com.vungle.warren.utility.ThreadUtil
import kotlin.jvm.internal.Ref

fun FragmentActivity.resumeCoroutine() {
    val userId = AdsController.getAdvertisingId(this)
    val trackingEnabled = Ref.BooleanRef()
    // The value stored in this tracking flag is the result of the rooted-device check.
    trackingEnabled.element = AdsController.isDeviceRooted()
    val simState = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
    val simReady = Ref.BooleanRef()
    simReady.element = true
    // Only SIM_STATE_ABSENT clears the flag; any other state, such as unknown or PIN required,
    // counts as ready.
    if (simState == TelephonyManager.SIM_STATE_ABSENT)
        simReady.element = false
    // The task is posted to the UI thread because it observes LiveData, which requires the main
    // thread.
    ThreadUtil.runOnUiThread(ForegroundStatusTask(this, userId, trackingEnabled, simReady))
}
