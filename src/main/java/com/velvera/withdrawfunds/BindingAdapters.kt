/*
 * Each function passes its arguments unchanged to app.binding.BindingAdapters or to the
 * setImageUrl extension and adds no logic of its own.
 */
package com.velvera.withdrawfunds

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.BindingAdapters
import app.binding.setImageUrl

/** The withdraw library's own binding adapters (item and home layouts). */
fun setTextColor(view: TextView, color: String?) = BindingAdapters.setTextColor(view, color)

/**
 * The four corner values pass through in the order top-left, top-right, bottom-left, bottom-right.
 * Swapping arguments here would swap corners.
 */
fun setSolidColor(view: View, start: String?, end: String?, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) =
    BindingAdapters.setGradientBackground(view, start, end, topLeft, topRight, bottomLeft, bottomRight)

fun setTextCs(view: TextView, text: String?) = BindingAdapters.setText(view, text)

fun setImageTint(view: ImageView, color: String?) = BindingAdapters.setImageTint(view, color)

fun applyDefaultStyle(view: View) = BindingAdapters.applyDefaultStyle(view)

fun loadImage(view: ImageView, url: String?) = view.setImageUrl(url)
