/*
 * Hands an activity result to the application's result processing, together with the application
 * context and this controller.
 */
package app.activity.continuations

import android.content.Intent
import com.draratix.android.sdk.activity.DraraTixBaseViewController

internal suspend fun DraraTixBaseViewController.onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
) {
    application.processActivityResult(activity.applicationContext, requestCode, resultCode, data, this)
}
