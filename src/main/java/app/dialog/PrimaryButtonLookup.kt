package app.dialog

import com.velvera.bird.R
import android.widget.Button

/** Provides a new primary [Button] view lookup. */
class PrimaryButtonLookup(
    private val dialog: MessageDialog
) : () -> Any? {
    /**
     * Searches again on every call; findViewById gives null if the id is absent.
     */
    public override fun invoke(): Any? = dialog.dialogView.findViewById<Button>(R.id.button_primary)
}
