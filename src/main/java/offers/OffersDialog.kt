package offers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.fenrinix.data.R

/**
 * The offers dialog that BaseActivity opens after a game result or the feedback request: it
 * invites the player to the offerwall. Opening calls [onOpen], declining calls [onClose]; either
 * closes the dialog.
 */
class OffersDialog(
    private val context: Context,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit
) {
    fun build(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.offers_dialog_title)
        .setMessage(R.string.offers_dialog_message)
        .setPositiveButton(R.string.offers_dialog_open) { dialog, _ ->
            dialog.dismiss()
            onOpen()
        }
        .setNegativeButton(R.string.offers_dialog_close) { dialog, _ ->
            dialog.dismiss()
            onClose()
        }
        .create()
}
