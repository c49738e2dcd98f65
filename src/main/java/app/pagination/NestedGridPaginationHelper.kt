/*
 * Keeps a growing list for a grid RecyclerView inside a NestedScrollView and asks for more pages
 * as the user scrolls to the bottom. The items list ends with a null placeholder row while more
 * data may follow. onPageLoaded adds results and decides whether to keep that row, and each change
 * is pushed to the adapter. The scroll listener calls requestNextPage, which passes the count of
 * real items to onPageRequested, at most once per count.
 */
package app.pagination

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.LibLayoutErrorViewBinding
import com.velvera.withdrawfunds.pagination.PagedAdapter

class NestedGridPaginationHelper<T>(
    val context: Context,
    private var loadingBinding: LibLayoutErrorViewBinding?,
    var recyclerView: RecyclerView,
     var nestedScrollView: NestedScrollView?,
    private var gridLayoutManager: GridLayoutManager,
    loadingView: ProgressBar?,
    private val onPageRequested: (Int) -> Unit,
) {
    private var loadingView: View? = loadingView
    /**
     * Real rows plus at most one trailing null placeholder; more pages are only requested while
     * that placeholder is last.
     */
    val items = ArrayList<T?>()
    private var isEndReached = false
    private var canLoadMore = true

    /*   * How many items to load per request.
       * */
    private val pageSize = 20

    /**
     * Any non-zero value keeps the loading view hidden and stops the empty-list error from
     * showing.
     */
    var loadingState = 0

    init {
        // The listener is attached only if a scroll view is given here; without one, no further
        // pages are requested.
        nestedScrollView?.setOnScrollChangeListener(ScrollListener(this))
    }

    fun setLoadingVisibility(value: Int) {
        if (loadingView != null) {
            if (loadingState == 0) {
                try {
                    loadingView?.visibility = value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                loadingView?.visibility = View.GONE
            }
        }
    }

    fun showErrorMessage(value: Int, errorMessage: String) {
        loadingBinding?.txtErrorMsg?.visibility = value
        if (errorMessage.isNotEmpty()) {
            loadingBinding?.txtErrorMsg?.text = errorMessage
        }
    }

    fun onPageLoaded(
        itemsToAdd: List<T>?,
        isFirstPage: Boolean,
    ) {
        setLoadingVisibility(View.GONE)
        showErrorMessage(View.GONE, "")
        if (isFirstPage) {
            isEndReached = false
            canLoadMore = true
            // Drops the old placeholder so it doesn't end up in the middle of the list once new
            // items are appended.
            if (items.size > 0 && items[items.size - 1] == null) items.removeAt(items.size - 1)
            if (itemsToAdd != null) {
                items.addAll(itemsToAdd)
            }

            // A short list means no more data: 12 items ends paging, while 20 items gets a
            // placeholder row and paging stays open.
            if (items.size < pageSize) { // 20
                isEndReached = true
            } else {
                items.add(null) // Trailing null marks that more items may follow.
            }
            updateAdapterList()
        } else if (items.size > 0 && items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            updateAdapterList()
        }
        if (loadingState == 0 && items.isEmpty()) {
            showErrorMessage(View.VISIBLE, "")
        }
    }

    /**
     * Passes a copy, so later edits to items don't change the adapter's list; the cast throws if
     * the adapter is not a PagedAdapter.
     */
    private fun updateAdapterList() {
        (recyclerView.adapter as PagedAdapter<*, T?>).setList(ArrayList(items))
    }

    /**
     * Asks for the next page (its offset is the count of items held) when the scroll view reaches
     * its bottom while a placeholder row shows that more may follow; a page that adds nothing ends
     * the paging.
     */
    class ScrollListener(private val helper: NestedGridPaginationHelper<*>) : NestedScrollView.OnScrollChangeListener {
        private var requestedAt = -1

        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            val child = v.getChildAt(v.childCount - 1) ?: return
            // The bottom is reached once scrollY is at least content height minus viewport height;
            // for content 3000 and viewport 1200, that is scrollY 1800.
            if (scrollY < child.measuredHeight - v.measuredHeight) return
            helper.requestNextPage(this)
        }

        fun request(loaded: Int, onPageRequested: (Int) -> Unit) {
            // Scroll events repeat at the bottom, so a count at or below the last one requested is
            // ignored.
            if (loaded <= requestedAt) return
            requestedAt = loaded
            onPageRequested(loaded)
        }
    }

    fun requestNextPage(listener: ScrollListener) {
        if (isEndReached || !canLoadMore || items.isEmpty() || items[items.size - 1] != null) return
        // The offset leaves out the placeholder: 20 items plus the null row gives 20.
        listener.request(items.size - 1, onPageRequested)
    }
}
