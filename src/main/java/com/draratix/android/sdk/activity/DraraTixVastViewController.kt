package com.draratix.android.sdk.activity

import android.app.Activity
import app.analytics.AdProgressTracking
import app.presentation.ViewModelBridge
import browser.presenter.BannerHost
import browser.presenter.ImageCaptureHandler
import kotlinx.coroutines.CoroutineScope

/** The view controller of a VAST video ad. */
abstract class DraraTixVastViewController(
    activity: Activity,
    actionDispatcher: AdProgressTracking,
    messageSender: ViewModelBridge,
    application: ImageCaptureHandler,
    storePictureManager: BannerHost,
    scope: CoroutineScope
) : DraraTixBaseViewController(activity, actionDispatcher, messageSender, application, storePictureManager, scope)
