package app.media

import com.draratix.android.sdk.annotation.RetainMethodSignature
import jsengine.JsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeTimer(private val jsEngine: JsEngine, private val coroutineScope: CoroutineScope) {
    init {
        // This registers the object as a script global, so scripts can start and stop timers by
        // id.
        jsEngine.setGlobal(this, "HYPRNativeTimer")
    }

    private val timers = hashMapOf<String, Job>()

    @RetainMethodSignature
    fun startNativeTimer(id: String, delayInMs: Long, callback: String) {
        // Reusing an id cancels the earlier job and replaces the map entry.
        timers[id]?.cancel()
        timers[id] = coroutineScope.launch {
            delay(delayInMs)
            jsEngine.evaluateAsync(callback)
            // Removes the entry once fired, unless the id now belongs to a newer timer
            if (timers[id] === coroutineContext[Job]) timers.remove(id)
        }
    }

    @RetainMethodSignature
    fun stopTimer(id: String) {
        // An unknown id is ignored.
        timers[id]?.cancel()
        // Removes the stopped timer from the map
        timers.remove(id)
    }
}
