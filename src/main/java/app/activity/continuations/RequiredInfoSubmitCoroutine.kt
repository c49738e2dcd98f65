/*
 * Builds user info query parameters from the submitted values, platform data and preloaded VAST
 * data, then reports them as a string to the result listener.
 */
package app.activity.continuations

import query.QueryContext
import query.UserInfoLoader
import query.ValueParameters

suspend fun AdPresentationScope.requiredInfoSubmitCoroutine(values: Map<String, String>) {
    val queryParameters = UserInfoLoader(
        ValueParameters(values),
        platformData,
        preloadedVastData,
        QueryContext("userInfoSubmission")
    )

    activityResultListener.reportEvent(queryParameters.getParameters().toString())
}
