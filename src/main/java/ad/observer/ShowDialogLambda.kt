/*
 * Handles the reply to a foreground-status report by showing at most one dialog, and a null reply
 * shows nothing. If ads are not allowed or the reply asks for the info dialog, a MessageDialog
 * with OfferResultHandler is shown, but only when the text is present and the info flag is true.
 * Otherwise, with ads allowed, the slide dialog is shown unless one is already up.
 */
package ad.observer

import ads.mediation.ImpressionResponse
import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialog
import app.dialog.SlideToActDialog
import com.velvera.bird.R

class ShowDialogLambda(private val activity: FragmentActivity): (ImpressionResponse?) -> Unit {

    override fun invoke(response: ImpressionResponse?) {
        if(response != null) {
            // A null isAdsAllowed counts as not allowed. For example, isAdsAllowed false with
            // shouldShowInfoDialog false enters this branch but shows nothing, because the inner
            // check needs the info flag.
            if (AdsController.isAdsAllowed != true || response.shouldShowInfoDialog == true) {
                response.dialogText?.let {
                    if (response.shouldShowInfoDialog == true) MessageDialog(
                        activity, it,
                        activity.resources.getString(R.string.info), false,
                        "", false,
                        OfferResultHandler(response, activity)
                    ).createDialog().show()
                }
            } else {
                val packageName = AdsController.appPackage
                // The isShown check stops repeated replies from opening a second slide dialog.
                if (AdsController.isAdsAllowed == true && !SlideToActDialog.isShown)
                // MarkUserRealAction reports the user with AdsController.appPackage; DefaultAction
                // does nothing.
                SlideToActDialog(activity, MarkUserRealAction(activity, packageName), DefaultAction).createDialog().show()
            }
        }
    }
}
