/*
 * A clickable text span that draws its text bold in the link color. On click it clears the
 * selection and then runs the pair's second element; the cast throws if the text isn't Spannable.
 */
package app.throttle.helper

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableLinkSpan(val clickAction: Pair<String, View.OnClickListener>) : ClickableSpan() {
    override fun onClick(view: View) {
        val tv = view as TextView
        val s: Spannable = tv.text as Spannable
        Selection.setSelection(s, 0)
        tv.invalidate()

        clickAction.second.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = textPaint.linkColor
        textPaint.typeface = Typeface.DEFAULT_BOLD
    }
}
