/*
 * Each adapter applies one bound value to a view and returns nothing. Several adapters only
 * forward to another, so different binding attribute names share one behaviour. Colour strings go
 * through colorOf, so a malformed string gives transparent unless the adapter passes a fallback,
 * and null or empty input returns early without touching the view.
 */
package app.binding

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import java.util.Locale

/**
 * The binding adapters that the withdraw library's bindings call: colours arrive as "#RRGGBB"
 * strings from the withdraw config, and a missing colour leaves the view as it is.
 */
object BindingAdapters {

    @JvmStatic
    fun setGradientBackground(view: View, start: String?, end: String?, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        if (start.isNullOrEmpty() && end.isNullOrEmpty()) return
        // With one colour missing, the other fills both ends, so "#FF0000" and null give a flat
        // red from "#FF0000" to "#FF0000".
        view.bg(start ?: end, end ?: start, topLeft, topRight, bottomLeft, bottomRight)
    }

    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        // The current text colour is colorOf's fallback, so a malformed string keeps the colour
        // the view already has.
        if (!color.isNullOrEmpty()) view.setTextColor(colorOf(color, view.currentTextColor))
    }

    @JvmStatic
    fun setTextColorFromHex(view: TextView, color: String?) = setTextColor(view, color)

    @JvmStatic
    fun applyTextColor(view: TextView, color: String?) = setTextColor(view, color)

    @JvmStatic
    fun setText(view: TextView, text: Any?) {
        view.text = text?.toString() ?: ""
    }

    @JvmStatic
    fun setTextValue(view: TextView, text: Any?) = setText(view, text)

    @JvmStatic
    fun setTextOrHide(view: TextView, text: String?) {
        // Null or empty text goes to hide(). Other text is parsed as HTML, so "<b>5</b> coins"
        // shows bold, and show() is called in case an earlier binding hid the view.
        if (text.isNullOrEmpty()) view.hide() else {
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.show()
        }
    }

    @JvmStatic
    fun setHtmlText(view: TextView, text: String?) {
        view.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** [prefix], the amount as the caller gives it (a coin count, or money already formatted), and [suffix]. */
    @JvmStatic
    fun setAmountText(view: TextView, prefix: String?, amount: Any?, suffix: String?) {
        // Each null part becomes empty, so prefix "$", amount 5 and suffix null give "$5".
        view.text = "${prefix ?: ""}${amount ?: ""}${suffix ?: ""}"
    }

    /** The amount to two decimals. */
    @JvmStatic
    fun setAmount(view: TextView, amount: Any?) {
        // A value that parses as a number is formatted with Locale.US, which keeps the dot
        // separator, so "3.456" gives "3.46". Anything else, such as "N/A", is shown as its own
        // text, and null as empty.
        val value = amount?.toString()?.toDoubleOrNull()
        view.text = if (value != null) String.format(Locale.US, "%.2f", value) else amount?.toString() ?: ""
    }

    @JvmStatic
    fun setImageTint(view: ImageView, color: String?) {
        // No fallback is passed, so a malformed colour gives a transparent tint here, and likewise
        // in setBackgroundColor and setSolidBackground.
        if (!color.isNullOrEmpty()) view.imageTintList = ColorStateList.valueOf(colorOf(color))
    }

    @JvmStatic
    fun setImageTintColor(view: ImageView, color: String?) = setImageTint(view, color)

    @JvmStatic
    fun tint(view: ImageView, color: String?) = setImageTint(view, color)

    @JvmStatic
    fun setBackgroundColor(view: View, color: String?) {
        if (!color.isNullOrEmpty()) view.setBackgroundColor(colorOf(color))
    }

    @JvmStatic
    fun setBackgroundColorFromHex(view: View, color: String?) = setBackgroundColor(view, color)

    /** A rounded (50 px) solid background. */
    @JvmStatic
    fun setSolidBackground(view: View, color: String?) {
        if (color.isNullOrEmpty()) return
        view.background = GradientDrawable().apply { setColor(colorOf(color)); cornerRadius = 50f }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.setImageUrl(url)

    /** A ripple over the view's own background. */
    @JvmStatic
    fun applyRipple(view: View) {
        val content = view.background
        // The old background is both the ripple's content and its mask. With no background, a
        // solid GradientDrawable serves as the mask so the ripple still has bounds. Calling this
        // twice nests a second ripple around the first.
        view.background = RippleDrawable(ColorStateList.valueOf(0x33FFFFFF), content, content ?: GradientDrawable().apply { setColor(-1) })
    }

    @JvmStatic
    fun setRippleEffect(view: View) = applyRipple(view)

    /** A clickable, un-capitalised button. */
    @JvmStatic
    fun setupButton(view: View) {
        view.isClickable = true
        // Only a Button loses all-caps; any other view just becomes clickable.
        if (view is Button) view.isAllCaps = false
    }

    @JvmStatic
    fun applyDefaultStyle(view: View) {
        // A Button is a TextView too, so it is covered; views of other types are left unchanged.
        if (view is TextView) view.isAllCaps = false
    }
}
