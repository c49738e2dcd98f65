/*
 * On cancelling the required info form, calls present on the result listener.
 */
package app.activity.continuations

suspend fun AdPresentationScope.requiredInfoCancelledCoroutine() {
    activityResultListener.present()
}
