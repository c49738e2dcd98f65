/*
 * Top-level binding adapters, mostly forwarding to BindingAdapters or the setImageUrl extension;
 * only the hint color and disabled style are computed here. The JvmName makes Java see these
 * functions on the class BindingUtilsKt.
 */
@file:JvmName("BindingUtilsKt")

package binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.binding.BindingAdapters
import app.binding.setImageUrl

/** The binding adapters of the withdraw detail and proof detail layouts. */
fun setText(view: TextView, text: String?) = BindingAdapters.setText(view, text)

fun setTextColor(view: TextView, color: String?) = BindingAdapters.setTextColor(view, color)

fun setHintTextColor(view: EditText, color: String?) {
    // A null or empty color leaves the current hint color unchanged.
    if (color.isNullOrEmpty()) return
    // A string Color.parseColor rejects is swallowed, also leaving the hint unchanged; a valid one
    // is drawn at alpha 128 of 255, so "#FF0000" becomes a half-transparent red.
    try { view.setHintTextColor(ColorStateList.valueOf(Color.parseColor(color)).withAlpha(128)) } catch (e: Exception) { }
}

fun setGradientBackground(view: View, start: String?, end: String?, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) =
    BindingAdapters.setGradientBackground(view, start, end, topLeft, topRight, bottomLeft, bottomRight)

/** Half-transparent while the view is disabled. */
fun setDisabledStyle(view: View) {
    // Reads isEnabled only at the moment it is called, so a later enable change shows only if this
    // runs again.
    view.alpha = if (view.isEnabled) 1f else 0.5f
}

fun setImageUrl(view: ImageView, url: String?) = view.setImageUrl(url)

fun setImageTint(view: ImageView, color: String?) = BindingAdapters.setImageTint(view, color)

fun setBackgroundColor(view: View, color: String?) = BindingAdapters.setBackgroundColor(view, color)
