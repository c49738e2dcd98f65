/*
 * Shows one tappable line saying no offers are available, and a tap finishes the activity. When it
 * is destroyed because it is finishing, it runs the no-ad dismiss action in the ad session
 * holder's scope.
 */
package com.draratix.android.sdk.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import app.activity.continuations.NoAdController
import app.activity.continuations.NoAdDismissAction
import app.delegate.Constants
import kotlinx.coroutines.launch

/** Tells the user there is no ad to show; closing it ends the presentation, as dismissed. */
class DraraTixNoOffersActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "No offers are available right now. Tap to close."
            setOnClickListener { finish() }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Being destroyed without finishing, as on a configuration change, is not a dismissal, so
        // nothing is reported.
        if (!isFinishing) return
        val holder = Constants.defaultConfig.controller?.presentationController?.adSessionHolder ?: return
        holder.scope.launch { NoAdDismissAction(NoAdController(holder.activityResultListener), true).run() }
    }
}
