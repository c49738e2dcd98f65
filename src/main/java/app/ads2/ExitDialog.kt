/*
 * Shows a rating prompt built with DialogHelper from icon and string resources; the dialog cannot
 * be cancelled and has no close icon.
 */
package app.ads2

import androidx.appcompat.app.AppCompatActivity
import app.throttle.helper.BrowserUtils
import com.velvera.bird.R
import com.velvera.bird.dialog.DialogHelper
import ui.callback.ButtonClickListener

object ExitDialog {
    @JvmStatic
    fun showExitDialog(context: AppCompatActivity) {
        DialogHelper()
            .setIcon(R.drawable.star_8524bd)
            .setTitle(context.getString(R.string.loving_this_title))
            .setMessage(context.getString(R.string.loving_this_description))
            .setCancelableDialog(false)
            .setShowCloseIcon(false)
            .setPositiveButtonText(context.getString(R.string.rate_now))
            .setListeners(object : ButtonClickListener {
                // Runs for either button, since isPositiveButtonClicked is never read: it opens
                // the store page through BrowserUtils, then finishAffinity closes this activity
                // and those below it in the task that share its affinity.
                override fun onButtonClick(isPositiveButtonClicked: Boolean) {
                    BrowserUtils.openPlayStoreWeb(context)
                    context.finishAffinity()
                }
            })
            .show(context)
    }
}
