/*
 * Handles the OK press on the network error dialog by recording that close reason and then closing
 * the window.
 */
package app.activity.continuations

import analytics.AdCloseReason
import analytics.DefaultAdProgressTracking
import com.draratix.android.sdk.activity.DraraTixBaseViewController

suspend fun DraraTixBaseViewController.networkErrorDialogCoroutine() {
    (actionDispatcher as DefaultAdProgressTracking).updateAdClosedAction(AdCloseReason.ERROR_DIALOG_OK)
    closeWindow()
}
