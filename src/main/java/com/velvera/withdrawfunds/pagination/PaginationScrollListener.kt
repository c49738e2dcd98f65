package com.velvera.withdrawfunds.pagination

import androidx.recyclerview.widget.RecyclerView

import pagination.PaginationHelper

class PaginationScrollListener(helper: PaginationHelper<Any>) : RecyclerView.OnScrollListener() {

    var helper: PaginationHelper<Any>? = null

    /**
     * RecyclerView also calls this with dx and dy of 0 after a layout pass, not only on user
     * scrolls.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy);
        // The helper reference is never set, so every scroll ends here
        throw NullPointerException()
    }
}
