package vast.events

/** The video player's events that a VAST ad's tracking URLs answer to. */
interface VastEventTracker {
    suspend fun onProgress(offset: Long)
    suspend fun onStart()
    suspend fun onFirstQuartile()
    suspend fun onMidPoint()
    suspend fun onThirdQuartile()
    suspend fun onComplete()
    suspend fun onView()
    suspend fun onClose()
    suspend fun onSkip()
    suspend fun onViewable()
    suspend fun onNonViewable()
    suspend fun onError()
    suspend fun onCreativeClick()
    suspend fun onPause()
    suspend fun onResume()
}
