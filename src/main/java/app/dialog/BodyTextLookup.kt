package app.dialog

import com.velvera.bird.R
import android.widget.TextView

/**
 * Provides a new [TextView] view lookup for the body text.
 */
class BodyTextLookup(
    private val dialog: MessageDialog
) : () -> Any? {
    /**
     * A fresh search each call; the result is null when message_body is missing.
     */
    public override fun invoke(): Any? = dialog.dialogView.findViewById<TextView>(R.id.message_body)
}
