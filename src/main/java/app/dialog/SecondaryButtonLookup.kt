package app.dialog

import com.velvera.bird.R
import android.widget.Button

/**
 * Provides a new [Button] view lookup for the secondary button.
 */
class SecondaryButtonLookup(
    private val dialog: MessageDialog
) : () -> Any? {
    /**
     * Looked up on each invocation; returns null if button_secondary is not in the view.
     */
    public override fun invoke(): Any? = dialog.dialogView.findViewById<Button>(R.id.button_secondary)
}
