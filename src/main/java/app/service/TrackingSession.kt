package app.service

/** Times one web traffic page, in the foreground and in the background, and reports it. */
interface TrackingSession {
    fun stopTracking(reason: ClosePageReason)
    fun sendTrackingEvent()
}

/** Why a tracked page stopped being shown; [id] is what the report carries. */
enum class ClosePageReason(val id: String) {
    CLOSED("closed"),
    NAVIGATED("navigated")
}
