package com.velvera.bird.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text has a dark outline, so it stays readable over the result screen's art:
 * the text is drawn once stroked in the outline colour, then filled in its own colour.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val outlineColor = Color.BLACK
    private val outlineWidth = resources.displayMetrics.density * 2
    private var drawingOutline = false

    override fun onDraw(canvas: Canvas) {
        val fillColors: ColorStateList = textColors
        drawingOutline = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        setTextColor(outlineColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColors)
        drawingOutline = false
        super.onDraw(canvas)
    }

    // The colour swaps in onDraw would otherwise ask for another frame each time.
    override fun invalidate() {
        if (!drawingOutline) super.invalidate()
    }
}
