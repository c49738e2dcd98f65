package app.dialog

import com.velvera.bird.R
import android.widget.ImageView

/**
 * Provides a new [ImageView] view lookup.
 */
class ImageViewLookup(
    private val dialog: MessageDialog
) : () -> Any? {
    /**
     * Nothing is cached, so each call repeats the search in dialogView.
     */
    public override fun invoke(): Any? = dialog.dialogView.findViewById<ImageView>(R.id.image)
}
