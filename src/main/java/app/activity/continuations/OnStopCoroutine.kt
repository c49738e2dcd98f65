/*
 * Publishes a containerVisibleChange event with visible set to false when the container stops.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixBaseViewController

suspend fun DraraTixBaseViewController.onStopCoroutine() {
    val data = mapOf("visible" to false)
    messageSender.publishEventSuspend("containerVisibleChange", data)
}
