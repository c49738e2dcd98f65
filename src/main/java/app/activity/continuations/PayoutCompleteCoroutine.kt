/*
 * Logs the payout, marks it as completed on the controller, and moves ad progress tracking to
 * state 2.
 */
package app.activity.continuations

import analytics.DefaultAdProgressTracking
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.utility.DraraTixLog

suspend fun DraraTixBaseViewController.payoutCompleteCoroutine() {
    DraraTixLog.d("payoutComplete")
    payoutCompleted = true
    (actionDispatcher as DefaultAdProgressTracking).updateAdProgressState(2)
}
