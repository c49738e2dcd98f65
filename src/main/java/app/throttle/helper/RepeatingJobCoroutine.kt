/*
 * Runs the action, then waits timeMillis, repeating until the scope's job is no longer active.
 */
package app.throttle.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.repeatRunning(action: () -> Unit, timeMillis: Long) {
    while (isActive) {
        action.invoke()
        delay(timeMillis)
    }
}
