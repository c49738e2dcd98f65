package app.dialog

import android.widget.TextView

/**
 * Provides a new [TextView] view lookup for the body text.
 */
class BodyTextLookup(
    private val dialog: OfferwallListener2
) : () -> Any? {
    /**
     * A fresh search each call; the result is null when message_body is missing.
     */
    public override fun invoke(): Any? = dialog.dialogView.findViewById<TextView>(R.id.message_body)
}
