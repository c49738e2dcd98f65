package listener

import android.view.View

/** A row or item click from the withdraw library's lists: the view, its position, an id, and the item. */
interface ItemClickListener {
    fun onItemClick(view: View?, position: Int?, id: Int?, vararg item: Any?)
}
