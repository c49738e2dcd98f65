package app.service

import vast.events.VastEventTracker

/**
 * Turns the video player's position into the VAST ad's playback events: start, the quartiles and
 * the whole seconds played, each sent once; completion when the video ends.
 */
class PlaybackTracker(private val tracker: VastEventTracker) {
    private var quartilesSent = 0
    private var lastSecond = -1L

    /** [duration] and [position] in milliseconds. */
    suspend fun trackPlaybackPosition(duration: Int, position: Int) {
        if (duration <= 0) return
        val second = position / 1000L
        if (second > lastSecond) {
            lastSecond = second
            tracker.onProgress(second)
        }
        val quartile = minOf(3, position * 4 / duration)
        while (quartilesSent <= quartile) {
            when (quartilesSent) {
                0 -> tracker.onStart()
                1 -> tracker.onFirstQuartile()
                2 -> tracker.onMidPoint()
                3 -> tracker.onThirdQuartile()
            }
            quartilesSent++
        }
    }

    suspend fun trackVideoCompletion() {
        tracker.onComplete()
    }
}
