/*
 * Hands each RecyclerView scroll event, with its vertical delta, to a shared helper that shows or
 * hides the sticky header view for a fixed adapter position.
 */
package com.velvera.bird.utility

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.throttle.helper.ViewUtils.updateStickyHeaderVisibility

class StickyHeaderScrollListener(private val position: Int, private val stickyView: View) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        updateStickyHeaderVisibility(position, recyclerView, stickyView, dy)
    }
}
