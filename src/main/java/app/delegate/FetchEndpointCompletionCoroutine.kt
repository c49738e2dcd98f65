/*
 * Sets the event controller's offerCompletionUrl when URLUtil accepts the string; otherwise it
 * reports the string through reportInvalidEndpoint and keeps the previous URL.
 */
package app.delegate

import analytics.DefaultEventController
import android.webkit.URLUtil

internal suspend fun fetchEndpointCompletionCoroutine(
    controller: DraraTixController2,
    endpointUrl: String
) {
    // Throws ClassCastException if getAdCache returns another EventController implementation.
    val eventController = controller.applicationModule.getAdCache() as DefaultEventController

    if (URLUtil.isValidUrl(endpointUrl)) {
        eventController.offerCompletionUrl = endpointUrl
    } else {
        eventController.reportInvalidEndpoint(endpointUrl)
    }
}
