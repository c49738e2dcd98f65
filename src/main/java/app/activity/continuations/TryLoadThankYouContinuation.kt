/*
 * Flags closedOnError, then closes the VAST ad with an unknown close reason.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixVastViewController
import analytics.AdCloseReason

internal suspend fun DraraTixVastViewController.tryLoadThankYouContinuation() {
    closedOnError = true
    closeAd(AdCloseReason.UNKNOWN)
}
