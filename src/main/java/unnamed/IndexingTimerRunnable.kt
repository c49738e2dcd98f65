package unnamed

import android.util.Log
import app.fensatix.FensaTix
import events.UserInfoLoader
import java.util.Timer
import java.util.TimerTask

class IndexingTimerRunnable(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 belonged to an ad SDK (Chartboost) that the build does not have.
            0 -> {}
            else -> {
                val loader = first as UserInfoLoader
                val indexingTask = second as TimerTask
                if (!FensaTix.isCrashing(UserInfoLoader::class.java)) {
                    try {
                        try {
                            // The earlier timer is cancelled first so each loader runs only one
                            // indexing schedule.
                            loader.indexingTimer?.cancel()
                            // With lastDigest cleared, the next non-null digest always differs, so
                            // the first tree after rescheduling is sent.
                            loader.lastDigest = null
                            // Run the indexing task every second on a fresh timer
                            val timer = Timer()
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            loader.indexingTimer = timer
                        } catch (e: Exception) {
                            // Exceptions are only logged here; other Throwables reach FensaTix
                            // through the outer catch.
                            Log.e(UserInfoLoader.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(UserInfoLoader::class.java, e)
                    }
                }
            }
        }
    }
}
