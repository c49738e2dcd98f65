/*
 * Forwards pixel tracking parameters to the event controller's JavaScript engine; JSONObject.quote
 * escapes them into a string literal so the script stays well-formed.
 */
package app.activity.continuations

import analytics.DefaultEventController
import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import org.json.JSONObject

suspend fun DraraTixWebTrafficViewController.pixelTrackingRequestCoroutine(params: String) {
    (analyticsReporter as DefaultEventController).jsEngine.evaluate("HYPREventController.sendPixelTrackingEvents(${JSONObject.quote(params)})")
}
