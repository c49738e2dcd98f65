package com.draratix.android.sdk.activity

import analytics.ClientErrorReporter
import analytics.EventController
import android.app.Activity
import app.ad.MraidAdParser
import app.analytics.AdProgressTracking
import app.media2.CatalogEvent
import app.presentation.ViewModelBridge
import browser.presenter.BannerHost
import browser.presenter.ImageCaptureHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The view controller of a web traffic offer: it tracks the time spent and the sharing, and asks
 * for the offer's completion with [adDetails].
 */
abstract class DraraTixWebTrafficViewController(
    activity: Activity,
    actionDispatcher: AdProgressTracking,
    messageSender: ViewModelBridge,
    application: ImageCaptureHandler,
    storePictureManager: BannerHost,
    scope: CoroutineScope,
    val sharingTracker: EventController,
    val analyticsReporter: EventController,
    val errorHandler: ClientErrorReporter,
    val viewingId: String,
    val adDetails: AdDetails?
) : DraraTixBaseViewController(activity, actionDispatcher, messageSender, application, storePictureManager, scope) {

    /** Where and with what the offer's completion is requested. */
    class AdDetails(val completionUrl: String, val completionToken: String, val completionParams: String)

    /** Set when the offer's completion succeeded. */
    var isOfferCompleted = false

    private var completed = false

    /** The offer shown, and what its catalog frame answers. */
    abstract val ad: MraidAdParser
    abstract val trampolineFlow: Flow<CatalogEvent>

    /** Where the offer's thank-you page is asked for, once the trampoline set it. */
    var completionUrl: String? = null

    abstract suspend fun launchImpressionTracking(impressionUrls: String)
    abstract fun closeWebTraffic()

    /** Marks the viewing as done, whatever its completion's outcome. */
    fun setCompleted(completed: Boolean) {
        this.completed = completed
    }
}
