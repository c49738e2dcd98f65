/*
 * Flags closedOnError, then closes the ad citing a web view crash.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixBaseViewController
import analytics.AdCloseReason

internal suspend fun DraraTixBaseViewController.webViewCrashed() {
    closedOnError = true
    closeAd(AdCloseReason.WEBVIEW_CRASHED)
}
