package com.draratix.android.sdk.activity

import android.app.Activity
import app.analytics.AdProgressTracking
import app.presentation.ViewModelBridge
import browser.presenter.ImageCaptureHandler
import kotlinx.coroutines.CoroutineScope

/** The view controller of a VAST video ad. */
abstract class DraraTixVastViewController(
    activity: Activity,
    actionDispatcher: AdProgressTracking,
    messageSender: ViewModelBridge,
    application: ImageCaptureHandler,
    scope: CoroutineScope
) : DraraTixBaseViewController(activity, actionDispatcher, messageSender, application, scope)
