/*
 * Base for dialogs whose subclasses supply the builder and the cancel setting. createDialog builds
 * the AlertDialog, stores it in the dialog field and returns it.
 */
package app.dialog

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

abstract class BaseDialog2 {
    @JvmField var dialog: AlertDialog? = null

    abstract fun createBuilder(): AlertDialog.Builder

    abstract fun isCancelable(): Boolean

    fun createDialog(): AlertDialog {
        // Each call makes a new AlertDialog and replaces the stored one.
        dialog = createBuilder().setCancelable(isCancelable()).create()

        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog!!
    }
}
