/*
 * Forwards a duration progress update to the sharing tracker, passing the percent and state with a
 * fixed "0" as the third argument.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController

internal suspend fun DraraTixWebTrafficViewController.durationTracking(percent: String, progressState: String) {
    sharingTracker.sendDurationUpdateTracking(
        percent,
        progressState,
        "0"
    )
}
