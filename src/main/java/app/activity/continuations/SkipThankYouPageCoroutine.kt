/*
 * Sends the offer completion request when the thank-you page is skipped, bounded by a timeout, and
 * hands the result to offerCompletion on the main thread.
 */
package app.activity.continuations

import analytics.DefaultEventController
import analytics.Result
import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

suspend fun DraraTixWebTrafficViewController.skipThankYouPageCoroutine() {
    // Without ad details there is nothing to complete, so nothing is sent or reported.
    val adDetails = adDetails ?: return

    // After 20000 ms withTimeoutOrNull cancels the request and returns null instead of throwing.
    var completionResult = withTimeoutOrNull(
        20000L
    ) {
        (analyticsReporter as DefaultEventController).sendOfferCompletionRequest(
            viewingId,
            adDetails.completionUrl,
            adDetails.completionToken,
            adDetails.completionParams
        )
    }

    if (completionResult == null) {
        // A timeout becomes a Failure with code 444, so offerCompletion still receives a result.
        completionResult = Result.Failure(444, "Timeout retrieving completion")
    }

    withContext(Dispatchers.Main) {
        offerCompletion(completionResult)
    }
}
