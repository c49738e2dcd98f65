/*
 * Throttles a callback so the first value in each window runs and later values are dropped until
 * the window ends. The Job reference is held in a shared Ref, so every action holding the same Ref
 * shares one window.
 */
package app.throttle.helper

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottleFirstAction(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: (Any?) -> Unit,
    private val delayMillis: Long
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val job = jobRef.element
        // Calls that arrive while the previous job is still active are dropped. Example with
        // delayMillis 500: calls at 0, 200 and 600 ms run block at 0, drop the call at 200, and
        // run block again at 600.
        if (job != null && !job.isCompleted) return

        // The block runs first and the delay follows, so the job stays active for the block's run
        // time plus delayMillis.
        jobRef.element = scope.launch {
            block(value)
            delay(delayMillis)
        }
    }
}
