package app.game.core

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class MainHandlerScope : CoroutineScope {
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var elapsedMillis = 0L
    private val intervalMillis = 1000L

    private var tickRunnable = Runnable {
    }

    /**
     * Launched coroutines run on Dispatchers.Default, not on the main looper.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default
}
