package com.draratix.android.sdk.activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.VideoView
import app.analytics.AdProgressTracking
import app.banner.BannerEvent
import app.presentation.ViewModelBridge
import app.service.PlaybackTracker
import browser.presenter.BannerHost
import browser.presenter.ImageCaptureHandler
import com.draratix.android.sdk.assert_.ThreadAssert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The view controller of a VAST video ad. */
abstract class DraraTixVastViewController(
    activity: Activity,
    actionDispatcher: AdProgressTracking,
    messageSender: ViewModelBridge,
    application: ImageCaptureHandler,
    storePictureManager: BannerHost,
    scope: CoroutineScope
) : DraraTixBaseViewController(activity, actionDispatcher, messageSender, application, storePictureManager, scope) {

    /** The video and the views around it, the page shown after it and what tracks its playback. */
    abstract val videoView: VideoView
    abstract val progressView: View
    abstract val endCardView: View?
    abstract val overlayView: View?
    abstract val catalogWebView: WebView
    abstract val playbackTrackerRef: PlaybackTracker
    abstract val threadAssert: ThreadAssert
    abstract val progressDialog: Dialog?

    /** The catalog frame shown once the video ends, if the ad has one, and its loading. */
    var catalogUrl: String? = null
    var catalogJob: Job? = null

    abstract fun setPlaybackEnabled(enabled: Boolean)
    abstract fun resetViews()
    abstract suspend fun loadVastCatalogFrame()

    /** Handles an event of the ad's script. */
    abstract suspend fun processEvent(event: BannerEvent?)
}
