package app.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * A message with a title and an OK button, which hands the dialog to onOk (OfferResultHandler
 * closes the app there when the server asks); the second button shows only with showCancel.
 */
class MessageDialog(
    activity: FragmentActivity,
    message: String,
    title: String,
    showCancel: Boolean,
    cancelText: String,
    private val cancelable: Boolean,
    onOk: (MessageDialog) -> Unit
) : BaseDialog2() {
    private val builder = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onOk(this) }
        .apply { if (showCancel) setNegativeButton(cancelText) { d, _ -> d.dismiss() } }

    override fun createBuilder(): AlertDialog.Builder = builder
    override fun isCancelable(): Boolean = cancelable
}
