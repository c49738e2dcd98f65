/*
 * All delayed ad-load tasks share one lazily started HandlerThread looper. Each task is wrapped in
 * a RunnableInvoker, turned into a Runnable and posted with a 10,000 ms delay.
 */
package ads.mediation

import android.os.Handler
import android.os.HandlerThread

object DelayedTaskRunner {

    @Volatile
    private var backgroundHandler: Handler? = null
    private val lock = Any()

    /** Runs the task on a background thread after ten seconds, ignoring any failure. */
    @JvmStatic
    fun runDelayed(task: AdLoadRunnable) {
        // The thread and handler are created on the first call; @Volatile makes the assignment
        // visible to callers on other threads.
        if (backgroundHandler == null) {
            synchronized(lock) {
                val handlerThread = HandlerThread("HandlerThread")
                handlerThread.start()
                backgroundHandler = Handler(handlerThread.looper)
            }
        }
        val handler = backgroundHandler
        if (handler != null) {
            try {
                val invoker = RunnableInvoker(task)
                // Runnable(invoker) converts the Function0 into a Runnable whose run calls
                // invoker.invoke().
                handler.postDelayed(Runnable(invoker), 10_000L)
            } catch (e: Throwable) { }
        }
    }
}
