/*
 * Tears down VAST playback when it ends, then decides what to show next. It disables playback,
 * clears ad session obstructions, records the final position and completion, and ends the session.
 * With a catalog URL it loads the catalog web view and starts the frame loader. Otherwise, if the
 * activity is still running, it shows a toast and tries the thank-you continuation. Both paths
 * finish by dismissing any progress dialog and hiding the video view.
 */
package app.activity.continuations

import android.view.View
import android.widget.Toast
import app.lorvitor.LorviTorAdController
import app.service.PlaybackTracker
import com.draratix.android.sdk.activity.DraraTixVastViewController
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.launch

suspend fun DraraTixVastViewController.vastCompleteCoroutine(completed: Boolean) {
    setPlaybackEnabled(false)
    resetViews()

    lorviTor?.let {
        val controller = it as LorviTorAdController
        controller.threadAssert.runningOnMainThread()
        try {
            // An IllegalArgumentException here is logged and swallowed so the rest of the teardown
            // still runs.
            controller.adSession?.clearObstructions()
        } catch (e: IllegalArgumentException) {
            DraraTixLog.e("Error removing all friendly obstruction with error msg - ${e.localizedMessage}")
        }
    }
    (playbackTrackerRef as PlaybackTracker).trackPlaybackPosition(videoView.duration, videoView.currentPosition)
    // Completion is tracked only when the caller says the video finished.
    if (completed) {
        (playbackTrackerRef as PlaybackTracker).trackVideoCompletion()
    }

    lorviTor?.endSession()

    progressView.visibility = View.GONE
    endCardView?.visibility = View.GONE
    overlayView?.visibility = View.GONE

    threadAssert.runningOnMainThread()
    if (catalogUrl != null) {
        catalogWebView.visibility = View.VISIBLE
        catalogWebView.loadUrl(catalogUrl!!, null)
        // launch returns at once, so frame loading runs alongside the rest of this teardown; the
        // job is kept in catalogJob.
        catalogJob = launch {
            loadVastCatalogFrame()
        }
    } else if (!activity.isFinishing) {
        // Show a message to the user
        Toast.makeText(activity.applicationContext, "There was a problem with the network call.", Toast.LENGTH_LONG).show()
        // Log our response about there being no Url to fall back to.
        DraraTixLog.d("Error with call to catalog frame for vast")

        launch {
            tryLoadThankYouContinuation()
        }
    }

    progressDialog?.dismiss()

    if (videoView.visibility == View.VISIBLE) {
        videoView.visibility = View.GONE
    }
}
