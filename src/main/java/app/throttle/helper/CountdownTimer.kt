/*
 * Counts down a fixed duration in one-second steps on the main thread and reports hours, minutes
 * and seconds to a listener. A self-reposting Runnable does the counting, and reset is the only
 * code here that posts it, so the countdown starts only when reset is called. The handler and
 * runnable are public fields, so other code can remove pending ticks.
 */
package app.throttle.helper

import android.os.Handler
import android.os.Looper

class CountdownTimer(private val durationMillis: Long, private var listener: TimerListener?) {

    interface TimerListener {
        fun onTick(hours: Long, minutes: Long, seconds: Long)
        fun onFinish()
    }

    @JvmField
    var finished = false
    @JvmField
    var remainingMillis: Long = durationMillis
    @JvmField
    var handler: Handler? = Handler(Looper.getMainLooper())
    @JvmField
    var tickRunnable: Runnable? = null
    private var started = false

    init {
        // Each run subtracts one second before reporting. With a duration of 3000 ms, reset gives
        // onTick(0,0,2) after 1 s, onTick(0,0,1) after 2 s, and onFinish after 3 s.
        tickRunnable = Runnable {
            remainingMillis -= 1000
            if (remainingMillis <= 0) {
                finished = true
                listener?.onFinish()
            } else {
                // Minutes and seconds are remainders, e.g. 90,000,000 ms gives 25 hours, 0 minutes,
                // 0 seconds.
                val remainingHours = remainingMillis / (60 * 60 * 1000L)
                val remainingMinutes = remainingMillis / (60 * 1000L) % 60
                val remainingSeconds = remainingMillis / 1000L % 60
                listener?.onTick(remainingHours, remainingMinutes, remainingSeconds)
                // The runnable reposts itself only while time remains, so the chain ends after
                // onFinish.
                handler?.postDelayed(tickRunnable!!, 1000)
            }
        }
    }

    fun reset() {
        // Removing the pending tick first keeps two chains from running at once, which would count
        // down twice as fast.
        tickRunnable?.let {
            handler?.removeCallbacks(it)
        }
        finished = false
        remainingMillis = durationMillis
        tickRunnable?.let {
            handler?.postDelayed(it, 1000)
        }
    }

}
