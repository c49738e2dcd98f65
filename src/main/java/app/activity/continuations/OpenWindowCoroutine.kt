/*
 * Publishes a windowOpenAttemptWithData event carrying the requested URL under the url key.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixBaseViewController

suspend fun DraraTixBaseViewController.openWindowCoroutine(url: String) {
    val data = mapOf("url" to url)
    messageSender.publishEventSuspend("windowOpenAttemptWithData", data)
}
