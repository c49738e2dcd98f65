/*
 * Handles an offer's result. An empty result marks the offer completed and advances the progress
 * state to 1 and then 2, while a failure is reported and logged. In both cases the controller is
 * then marked completed and closed.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import com.draratix.android.sdk.utility.DraraTixLog
import analytics.AdCloseReason
import analytics.Result

internal suspend fun DraraTixWebTrafficViewController.offerCompletion(offerResult: Result) {
    when (offerResult) {
        is Result.Empty -> {
            isOfferCompleted = true
            actionDispatcher.updateAdProgressState(1)
            actionDispatcher.updateAdProgressState(2)
        }
        is Result.Failure -> {
            // trimMargin drops the indent up to the bar but keeps the line break before "and ERROR
            // MSG".
            val errorMessage = """Error handling ad completion with RESULT CODE: ${offerResult.code} 
              |and ERROR MSG: ${offerResult.message}""".trimMargin()
            errorHandler.reportError(
                14,
                errorMessage,
                2
            )
            DraraTixLog.e(errorMessage)
        }
    }
    // the ad is closed after the result was handled, whether it succeeded or not
    setCompleted(true)
    closeAd(AdCloseReason.COMPLETE_NO_THANK_YOU)
}
