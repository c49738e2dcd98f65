/*
 * Draws the divider drawable across the list's padded width under each visible child except the
 * last, starting just below the child's bottom margin.
 */
package com.velvera.bird.utility.decorator

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

/**
 * To add dynamic divider in the recycler view
 *
 */

class DividerItemDecorator(private val mDivider: Drawable?) :
    RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        // No divider is drawn below the last child
        val childCount = parent.childCount - 2

        // The range is inclusive, so 4 children give indices 0 to 2. With 0 or 1 child the range
        // is empty; otherwise the divider must be non-null.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + mDivider!!.intrinsicHeight
            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            mDivider.draw(canvas)
        }
    }
}
