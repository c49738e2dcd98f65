package com.draratix.android.sdk.activity

import analytics.AdCloseReason
import android.app.Activity
import android.app.Dialog
import app.ad.AlertDialogModel
import app.ad.TrampolineConfig
import app.lorvitor.UserInfoLoader
import app.analytics.AdProgressTracking
import app.presentation.ViewModelBridge
import browser.presenter.BannerHost
import browser.presenter.ImageCaptureHandler
import kotlinx.coroutines.CoroutineScope

/**
 * What runs an ad's activity: it reports the viewing's progress and close through
 * [actionDispatcher], talks to the ad's page through [messageSender], saves the page's pictures
 * through [storePictureManager], and closes by finishing the activity. Each kind of ad (web
 * traffic, VAST) extends it.
 */
abstract class DraraTixBaseViewController(
    val activity: Activity,
    val actionDispatcher: AdProgressTracking,
    val messageSender: ViewModelBridge,
    val application: ImageCaptureHandler,
    val storePictureManager: BannerHost,
    scope: CoroutineScope
) : ViewModelBridge by messageSender, CoroutineScope by scope {

    /** Set once the page reports the payout. */
    var payoutCompleted = false

    /** Set when the ad closes because of an error. */
    var closedOnError = false

    /** The page's open measurement session, while one runs. */
    var lorviTor: UserInfoLoader? = null

    /** The trampoline the page set for its offer. */
    var trampolineConfig: TrampolineConfig? = null

    /** The error dialog, while it shows. */
    var dialog: Dialog? = null

    /** What the page asks of the ad's activity; each kind of ad answers it. */
    abstract suspend fun adDidComplete()
    abstract fun startWebtraffic(webTrafficJson: String)
    abstract suspend fun closeAdAction()
    abstract fun startOmSession(sessionData: String)
    abstract fun useCustomClose(useCustomClose: Boolean)
    abstract fun setTrampolineTarget(target: String)
    abstract fun onPageReady()
    abstract fun showDialog(model: AlertDialogModel)

    open fun finish() {
        activity.finish()
    }

    open fun closeWindow() {
        finish()
    }

    /** Records why the ad closed, then closes it. */
    open suspend fun closeAd(reason: AdCloseReason) {
        actionDispatcher.updateAdClosedAction(reason)
        closeWindow()
    }
}
