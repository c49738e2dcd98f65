/*
 * Dialog callback that ShowDialogLambda gives to its info MessageDialog. It acts only when the
 * impression response asks for a forced close. In that case it sets AdsController.isFirstRun and
 * finishes the host activity, first opening appLink when one is present.
 */
package ad.observer

import ads.mediation.ImpressionResponse
import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialog
import links.LinkOpener

class OfferResultHandler(private val result: ImpressionResponse,
                         private val hostActivity: FragmentActivity) : (MessageDialog) -> Unit {

    override fun invoke(dialog: MessageDialog) {
        // shouldForceClose is nullable; both null and false leave the activity open.
        if (result.shouldForceClose == true) {
            AdsController.isFirstRun = true
            // A null or empty appLink only finishes the activity. For example, appLink "" takes
            // this branch and never reaches LinkOpener.
            if (result.appLink == null || result?.appLink?.isEmpty() == true) {
                hostActivity.finish()
            } else {
                LinkOpener.open(
                    hostActivity,
                    result.appLink
                )
                // In this branch the activity is finished after the link is opened.
                hostActivity.finish()
            }
        }
    }
}
