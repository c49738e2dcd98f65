/*
 * Passes input to the action at once, then suspends for timeMillis.
 */
package app.throttle.helper

import kotlinx.coroutines.delay

suspend fun <T> throttleDelay(action: Function1<@ParameterName(name = "input") T?, Unit>, input: T?, timeMillis: Long) {
    action.invoke(input)
    delay(timeMillis)
}
