package com.velvera.bird.utility.decorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * To decorate the space between the each item in the list
 *
 */

class ItemDecorator(private val mSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // No top space before the first item
        if (parent.getChildAdapterPosition(view) != 0) {
            // The space is added above each item, so it ends up between consecutive items.
            outRect.top = mSpace
        }
    }
}
