/*
 * Coalesces rapid calls so that the block runs once, 250 ms after the first call, with the most
 * recent value.
 */
package app.throttle.helper

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottleLatestAction(
    private val valueRef: Ref.ObjectRef<Any?>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: LifecycleCoroutineScope,
    private val block: (Any?) -> Unit
): Function1<Any?, Unit> {
    private val delayMillis = 250L

    override fun invoke(value: Any?) {
        // The value is stored before the active-job check, so calls that start no job still
        // replace the value the pending block will read.
        valueRef.element = value
        val job = jobRef.element
        if (job != null && !job.isCompleted) return

        jobRef.element = scope.launch {
            delay(delayMillis)
            // This reads the Ref at run time instead of the value captured at launch. Calls with
            // a, b and c at 0, 100 and 200 ms run block(c) once at 250 ms.
            block(valueRef.element)
        }
    }
}
