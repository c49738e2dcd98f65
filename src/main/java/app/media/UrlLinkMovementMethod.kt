/*
 * Turns taps on link spans in a TextView into URL callbacks: the touch point is mapped to a
 * character offset, a press highlights the link there, and a release passes a URLSpan's URL to the
 * handler.
 */
package app.media

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Handles touches on clickable links in TextView widgets
 *
 * Will perform the [UrlHandler] onLinkedClicked operation if the user has
 * interacted with a clickable link.
 *
 * @property urlHandler urlHandler interface to handle opening links.
 */
internal class UrlLinkMovementMethod(private val urlHandler: UrlHandler) : LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                // Removes padding and adds scroll so the touch point lands in layout coordinates,
                // keeping links hit-testable in padded or scrolled text.
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                val links = buffer.getSpans(off, off, ClickableSpan::class.java)
                // Only the first span at the offset is used; overlapping spans after it are
                // ignored.
                if (links.isNotEmpty()) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        (links[0] as? URLSpan)?.let {
                            val url = it.url
                            urlHandler.onLinkedClicked(url)
                        }
                    } else {
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0])
                        )
                    }
                    return true
                } else {
                    // A touch off any link clears the highlight and falls through to default
                    // handling.
                    Selection.removeSelection(buffer)
                }
            }
        }
        // Move, cancel and other actions go straight to LinkMovementMethod.
        return super.onTouchEvent(widget, buffer, event)
    }
}
