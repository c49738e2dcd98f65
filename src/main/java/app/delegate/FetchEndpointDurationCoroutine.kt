/*
 * Sets the event controller's viewingUrl when URLUtil accepts the string; otherwise it reports the
 * string through reportInvalidEndpoint and leaves the old value.
 */
package app.delegate

import analytics.DefaultEventController
import android.webkit.URLUtil

internal suspend fun fetchEndpointDurationCoroutine(
    controller: DraraTixController2,
    endpointUrl: String
) {
    val eventController = controller.applicationModule.getAdCache() as DefaultEventController

    if (URLUtil.isValidUrl(endpointUrl)) {
        eventController.viewingUrl = endpointUrl
    } else {
        eventController.reportInvalidEndpoint(endpointUrl)
    }
}
