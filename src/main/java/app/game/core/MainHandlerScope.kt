package app.game.core

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class MainHandlerScope : CoroutineScope {
    internal var handler: Handler = Handler(Looper.getMainLooper())
    internal var elapsedMillis = 0L
    internal val intervalMillis = 1000L

    /**
     * The game clock: while posted, it adds intervalMillis to elapsedMillis each second (the time
     * the game has run, which moves the levels on), and posts itself again.
     */
    private var tickRunnable: Runnable = object : Runnable {
        override fun run() {
            elapsedMillis += intervalMillis
            handler.postDelayed(this, intervalMillis)
        }
    }
    internal val mRunnable: Runnable get() = tickRunnable

    /**
     * Launched coroutines run on Dispatchers.Default, not on the main looper.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default
}
