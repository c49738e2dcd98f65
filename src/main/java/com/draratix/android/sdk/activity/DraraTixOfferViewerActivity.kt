package com.draratix.android.sdk.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import app.delegate.Constants
import kotlinx.coroutines.launch

/**
 * Shows the page of the offer the presentation controller started (its session in adController);
 * closing it ends the presentation.
 */
class DraraTixOfferViewerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ad = Constants.defaultConfig.controller?.presentationController?.adController?.ad ?: return finish()
        setContentView(WebView(this).apply { loadUrl(ad.url) })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isFinishing) return
        val presentation = Constants.defaultConfig.controller?.presentationController ?: return
        presentation.launch { presentation.setPresenting(true) }
    }
}
