package app.dialog

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvera.bird.R

/**
 * A message with a title and an OK button, which hands the dialog to onOk (OfferResultHandler
 * closes the app there when the server asks) and then dismisses it; the second button shows only
 * with showCancel and only dismisses.
 */
class MessageDialog(
    activity: FragmentActivity,
    message: String,
    title: String,
    showCancel: Boolean,
    cancelText: String,
    private val cancelable: Boolean,
    onOk: (MessageDialog) -> Unit = EmptyResultHandler.instance
) : BaseDialog2() {
    val dialogView by lazy { InflateDialogView(activity)() as View }
    private val bodyText by lazy { BodyTextLookup(this)() as TextView }
    private val primaryButton by lazy { PrimaryButtonLookup(this)() as Button }
    private val secondaryButton by lazy { SecondaryButtonLookup(this)() as Button }

    private val builder = AlertDialog.Builder(activity).setView(dialogView)

    init {
        dialogView.findViewById<TextView>(R.id.message_title).text = title
        bodyText.text = message
        primaryButton.setOnClickListener(CallbackDismissListener(BoundCallback(onOk, this), this))
        if (showCancel) {
            secondaryButton.text = cancelText
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.setOnClickListener(CallbackDismissListener(null, this))
        }
    }

    override fun createBuilder(): AlertDialog.Builder = builder
    override fun isCancelable(): Boolean = cancelable
}
