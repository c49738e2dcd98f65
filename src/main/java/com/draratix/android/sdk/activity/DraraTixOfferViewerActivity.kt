package com.draratix.android.sdk.activity

import android.app.Activity
import android.os.Bundle
import app.delegate.Constants
import kotlinx.coroutines.launch

/**
 * Shows the offer the presentation controller started (its session in adController); closing it
 * ends the presentation.
 */
class DraraTixOfferViewerActivity : Activity() {
    override fun onDestroy() {
        super.onDestroy()
        if (!isFinishing) return
        val presentation = Constants.defaultConfig.controller?.presentationController ?: return
        presentation.launch { presentation.setPresenting(true) }
    }
}
