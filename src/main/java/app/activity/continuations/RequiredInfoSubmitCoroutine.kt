package app.activity.continuations

import parameters.QueryParameters
import parameters.RequestTag
import parameters.WebViewPresenterContract

suspend fun AdPresentationScope.requiredInfoSubmitCoroutine(values: Map<String, String>) {
    // Submitted values are combined with platform and preloaded VAST data under the
    // userInfoSubmission tag.
    val queryParameters = QueryParameters(
        WebViewPresenterContract(values),
        platformData,
        preloadedVastData,
        RequestTag("userInfoSubmission")
    )

    activityResultListener.reportEvent(queryParameters.getParameters().toString())
}
