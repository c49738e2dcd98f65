/*
 * Runs the action at once, then suspends for timeMillis before returning.
 */
package app.throttle.helper

import kotlinx.coroutines.delay

suspend fun debounceDelay(action: () -> Unit, timeMillis: Long) {
    action.invoke()
    delay(timeMillis)
}
