/*
 * Runs a restartable, pausable seconds countdown on Android's CountDownTimer and passes each tick
 * and the end to the listener. start() and pause() move State through STARTED, RUNNING, PAUSED,
 * RESUMED and FINISHED. Pausing swaps in a fresh, unstarted timer for the whole seconds left. When
 * either timer finishes it reports completion and marks FINISHED, so the next start() builds a new
 * full-length timer.
 */
package app.game.core

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class CountdownController(var listener: CountdownListener?) {
  internal enum class State {
    RUNNING, IDLE, PAUSED, RESUMED, STARTED, FINISHED
  }

  interface CountdownListener {
    fun onTick(secondsRemaining: Long)
    fun onFinished()
  }

  private var timer: CountDownTimer? = null
  /**
   * Remaining time at the last tick, rounded down to whole seconds; pause() resumes from it and
   * finishing resets it to 0.
   */
  internal var displayedMillis = 0L

  internal var state = State.STARTED

  private var durationMillis = 5000L

  private fun updateDisplay(millisUntilFinished: Long) {
    // Round down to whole seconds
    displayedMillis = (millisUntilFinished / 1000) * 1000
    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
    val hourMinutes = TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

    // Gives the seconds within the current minute: 125,400 ms gives 125 − 120 = 5, so the listener
    // gets 5, not 125.
    val displaySeconds = seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
    listener?.onTick(displaySeconds)
  }

  fun start() {
    // start a new countdown with current durationMillis
    if (state == State.FINISHED) {
      timer?.cancel()
      timer = ResetCountdownTimer(durationMillis, this)
      state = State.STARTED
    }

    if (state == State.STARTED) {
      timer?.start()
      state = State.RUNNING
    }

    if (state == State.PAUSED) {
      timer?.start()
      state = State.RESUMED
    }
  }

  fun pause() {
    if (state == State.RUNNING || state == State.RESUMED) {
      timer?.cancel()
      // Keep a fresh, unstarted timer for the remaining time
      val resumeMillis = displayedMillis
      timer?.cancel()
      // The part-second after the last tick is dropped: a tick at 3,700 ms left makes this timer
      // run 3,000 ms.
      timer = PauseCountdownTimer(resumeMillis, this)
      state = State.PAUSED
    }
  }

  private class ResetCountdownTimer(millisInFuture: Long, private val controller: CountdownController) :
    CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
      controller.updateDisplay(millisUntilFinished)
    }

    override fun onFinish() {
      // Completion is reported only from these states, so nothing is reported while PAUSED or
      // STARTED.
      if (controller.state == State.IDLE || controller.state == State.RUNNING || controller.state == State.RESUMED) {
        controller.listener?.onFinished()
        controller.displayedMillis = 0L
        controller.state = State.FINISHED
      }
    }
  }

  private class PauseCountdownTimer(millisInFuture: Long, private val controller: CountdownController) :
    CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
      controller.updateDisplay(millisUntilFinished)
    }

    override fun onFinish() {
      if (controller.state == State.IDLE || controller.state == State.RUNNING || controller.state == State.RESUMED) {
        controller.listener?.onFinished()
        controller.displayedMillis = 0L
        controller.state = State.FINISHED
      }
    }
  }

    /**
     * Initializers run in declaration order, so this sees durationMillis as 5000; with state
     * already STARTED, the first start() runs this timer.
     */
    init {
        timer?.cancel()
        timer = ResetCountdownTimer(durationMillis, this)
    }
}
