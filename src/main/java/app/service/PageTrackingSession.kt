/*
 * Measures how long a page took to load and how long it stayed open, each split into foreground
 * and background time, and reports these through a JavaScript event controller. switchTimers moves
 * one foreground/background stopwatch pair between the two states. stopTracking pauses the load
 * timers and records the close reason once. sendTrackingEvent writes the timing into the shared
 * property map and sends it from a coroutine on the given scope.
 */
package app.service

import analytics.DefaultEventController
import analytics.EventController
import app.timing.Stopwatch
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PageTrackingSession(
    private val pageId: String,
    private val pageLoadForegroundTimer: Stopwatch,
    private val pageLoadBackgroundTimer: Stopwatch,
    private val timeOnPageForegroundTimer: Stopwatch,
    private val timeOnPageBackgroundTimer: Stopwatch,
    private val eventController: EventController,
    private val scope: CoroutineScope
) : TrackingSession, CoroutineScope by scope {
    private var isRecording = false
    private var sessionActive = true
    /**
     * Starts with reason "loaded"; stopTracking replaces it, and buildTimingData writes its timing
     * into this same map.
     */
    private var eventProperties: LinkedHashMap<String, Any> =
        LinkedHashMap<String, Any>().apply { put("reason", "loaded") }

    companion object {
        /**
         * When true, pauses foreground and starts background; when false, does the reverse. A
         * timer that is already running keeps its start time.
         */
        fun switchTimers(
            switchForeground: Boolean,
            foregroundTimer: Stopwatch,
            backgroundTimer: Stopwatch
        ) {
            if (switchForeground) {
                foregroundTimer.pause()
                if (!backgroundTimer.isRunning) {
                    backgroundTimer.isRunning = true
                    backgroundTimer.startTime = backgroundTimer.timeProvider()
                }
            } else {
                if (!foregroundTimer.isRunning) {
                    foregroundTimer.isRunning = true
                    foregroundTimer.startTime = foregroundTimer.timeProvider()
                }
                backgroundTimer.pause()
            }
        }
    }

    override fun stopTracking(reason: ClosePageReason) {
        // Only the first call takes effect, so a later reason can't overwrite the first.
        if (sessionActive) {
            sessionActive = false
            buildTimingData()["reason"] = reason.id
            // Only the page-load timers stop here; the time-on-page timers keep running.
            pageLoadBackgroundTimer.pause()
            pageLoadForegroundTimer.pause()
        }
    }

    private fun buildTimingData(): LinkedHashMap<String, Any> {
        // Elapsed values are divided by 1000.0, so 2500 becomes 2.5.
        eventProperties["page_load_time"] = mapOf(
            "foreground" to pageLoadForegroundTimer.elapsed() / 1000.0,
            "background" to pageLoadBackgroundTimer.elapsed() / 1000.0
        )
        eventProperties["time_on_page"] = mapOf(
            "foreground" to timeOnPageForegroundTimer.elapsed() / 1000.0,
            "background" to timeOnPageBackgroundTimer.elapsed() / 1000.0
        )
        return eventProperties
    }

    override fun sendTrackingEvent() {
        val timeSpentTimers = JSONObject(buildTimingData())
        DraraTixLog.d(timeSpentTimers.toString())
        launch {
            // Timing is read again inside the coroutine, so the sent values can differ from the
            // logged ones while timers still run. The cast throws if the controller is not a
            // DefaultEventController.
            val json = JSONObject(buildTimingData())
            (eventController as DefaultEventController).jsEngine.evaluate(
                "HYPREventController.sendWebTrafficTimeSpent('$pageId', '$json')"
            )
        }
    }
}
