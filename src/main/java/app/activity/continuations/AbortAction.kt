/*
 * Ends the screen on an abort: it records on the controller's dispatcher why the ad closed, then
 * finishes the controller, so the reason is stored before the screen goes away.
 */
package app.activity.continuations

import analytics.AdCloseReason
import analytics.DefaultAdProgressTracking
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.utility.DraraTixLog

class AbortAction(private val controller: DraraTixBaseViewController, private val reason: String) {

    suspend fun run() {
        DraraTixLog.d("abort($reason)")
        (controller.actionDispatcher as DefaultAdProgressTracking).updateAdClosedAction(
            if (reason == "presentDialog") {
                AdCloseReason.PRESENT_DIALOG_OK
            } else {
                AdCloseReason.ABORT
            }
        )
        controller.finish()
    }
}
