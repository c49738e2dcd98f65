package com.draratix.android.sdk.activity

import analytics.AdCloseReason
import android.app.Activity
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
