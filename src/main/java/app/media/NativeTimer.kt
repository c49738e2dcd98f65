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
        // Reusing an id replaces the map entry without cancelling the earlier job.
        timers[id] = coroutineScope.launch {
            delay(delayInMs)
            jsEngine.evaluateAsync(callback)
            // Only looks the timer up; the entry stays in the map
            timers[id]
        }
    }

    @RetainMethodSignature
    fun stopTimer(id: String) {
        // An unknown id is ignored.
        timers[id]?.cancel()
        // Only looks the timer up; the entry stays in the map
        timers[id]
    }
}
