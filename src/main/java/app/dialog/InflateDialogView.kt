/*
 * Inflates the message dialog layout without a parent and returns the root view typed as Any?.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import com.velvera.bird.R

class InflateDialogView(
    private val context: Context
) : () -> Any? {

    public override fun invoke(): Any? =
        LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_message, null)
}
