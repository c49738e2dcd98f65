package app.throttle.helper

import android.os.Handler
import android.os.Looper

class CountdownTimer(private val durationMillis: Long, private var listener: TimerListener?) {

    interface TimerListener {
        fun onTick(years: Long, hours: Long, minutes: Long)
        fun onFinish()
    }

    internal var finished = false
    private var remainingMillis: Long = durationMillis
    internal var handler: Handler? = Handler(Looper.getMainLooper())
    internal var tickRunnable: Runnable? = null
    private var started = false

    init {
        tickRunnable = Runnable {
            // Each tick subtracts one second before checking, so the first callback reports the
            // duration minus 1000 ms.
            remainingMillis -= 1000
            if (remainingMillis <= 0) {
                finished = true
                listener?.onFinish()
            } else {
                // Years use a 365-day year; hours and minutes are remainders, e.g. 90,000,000 ms
                // gives 0 years, 1 hour, 0 minutes.
                val remainingYears = remainingMillis / (365 * 24 * 60 * 60 * 1000L)
                val remainingHours = remainingMillis / (60 * 60 * 1000L) % 24
                val remainingMinutes = remainingMillis / (60 * 1000L) % 60
                listener?.onTick(remainingYears, remainingHours, remainingMinutes)
                handler?.postDelayed(tickRunnable!!, 1000)
            }
        }
    }

    /**
     * Pending callbacks are removed first so only one tick chain runs after a restart.
     */
    fun reset() {
        tickRunnable?.let {
            handler?.removeCallbacks(it)
        }
        finished = true
        remainingMillis = durationMillis
        tickRunnable?.let {
            handler?.postDelayed(it, 1000)
        }
    }

}
