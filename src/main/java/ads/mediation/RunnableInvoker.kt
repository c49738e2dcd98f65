/*
 * Wraps an AdLoadRunnable as a no-argument Kotlin function whose invoke runs the task and discards
 * any Throwable it throws.
 */
package ads.mediation

import kotlin.jvm.internal.Lambda

class RunnableInvoker(task: AdLoadRunnable) : Lambda<Unit>(0), Function0<Unit> {
    val task: Runnable = task

    override fun invoke() {
        try {
            task.run()
        } catch (e: Throwable) { }
    }
}
