package preload

import android.content.Context
import app.ad.MraidAdParser
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import webview.DraraTixWebView

class PageHoldTimer(
    context: Context,
    @JvmField val placementId: String,
    private val holdTime: Long,
    listener: PageHoldListener,
    @JvmField val webView: DraraTixWebView,
    scope: CoroutineScope,
) :
    CoroutineScope by scope {

    private val listener: PageHoldListener = listener
    var pageView: MraidAdParser? = null
    @JvmField var holdJob: Job? = null
    @JvmField var pageHeld: Boolean = false
    private var startTime = -1L

    /**
     * This function will start the timer based on the delayTime.
     * @param delayTime is a Long value that represents the wait time.
     */
    fun startHoldTimer(delayTime: Long) {
        // Cancel any pending timer first, so restarting keeps only one timeout pending.
        holdJob?.cancel()
        // Absolute expiry time in milliseconds; for example, now 1000 plus a delay of 500 gives
        // 1500.
        startTime = System.currentTimeMillis() + delayTime
        // Launched in the injected scope, so cancelling that scope also cancels the timer.
        holdJob = launch {
            DraraTixLog.d("Starting Mraid Page Hold Timer for " + delayTime)
            // When the delay completes, the preloaded ad for this placement is removed.
            delay(delayTime)
            DraraTixLog.d("Mraid Page Hold Timer timeout.")
            (listener as PreloadedAdRegistry).removePreloadedAd(placementId, true)
            }
        }

    /**
     * Listener notified when the page hold timer expires.
     */
    interface PageHoldListener
}
