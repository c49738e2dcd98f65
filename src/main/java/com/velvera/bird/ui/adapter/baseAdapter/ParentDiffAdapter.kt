/*
 * Keeps a private item list and uses the subclass's ParentDiff with DiffUtil to turn list changes
 * into fine-grained RecyclerView notifications. setList is the central step: it loads the old and
 * new lists into the diff, stores the computed result and then replaces the list. addItem and
 * notifyList dispatch that stored result, and removeItemAt reaches it through notifyList.
 * removeItem computes its own result instead. Overrides of setList must call super, or both
 * diffResult and the list go stale.
 */
package com.velvera.bird.ui.adapter.baseAdapter

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvera.bird.ui.adapter.diff.ParentDiff

/**
 * Adapter that applies list changes through DiffUtil
 * */
abstract class ParentDiffAdapter<T, D : ParentDiff<T>, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    /**
     * a list that used in binding.
     */
    private val list = mutableListOf<T>()

    /**
     * diff callback that compares the current list with a new list of items.
     */
    abstract val diff: D

    /**
     * Result of the most recent setList call; null until setList first runs.
     */
    private var diffResult: DiffUtil.DiffResult? = null

    override fun getItemCount(): Int = list.size

    fun getItemList(): List<T> = list

    fun getList(): List<T> = list

    fun addItem(item: T) {
        val newList = arrayListOf<T>()
        newList.addAll(getItemList())
        newList.add(item)
        setList(newList)
        diffResult?.dispatchUpdatesTo(this)
    }

    fun notifyList(list: List<T>) {
        setList(list)
        diffResult?.dispatchUpdatesTo(this)
        // After the diff is dispatched, every row is also marked changed, so rows rebind even
        // where the diff saw equal contents.
        notifyItemRangeChanged(0, list.size)
    }

    fun removeItem(obj: T) {
        val rmvList = ArrayList<T>(this.getItemList())
        val pos: Int = rmvList.indexOf(obj)
        rmvList.remove(obj)
        // The old list must be loaded into the diff before it is cleared below; otherwise the
        // comparison would run against the new contents.
        diff.setList(this.list, rmvList)
        val diffResult = DiffUtil.calculateDiff(diff)
        list.clear()
        list.addAll(rmvList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun removeItemAt(index: Int) {
        val newList = arrayListOf<T>()
        newList.addAll(getItemList())
        // Throws IndexOutOfBoundsException when index is outside the list.
        newList.removeAt(index)
        notifyList(newList)
    }

    @CallSuper
    open fun setList(list: List<T>): ParentDiffAdapter<T, D, VH> {
        diff.setList(this.list, list)
        diffResult = DiffUtil.calculateDiff(diff)
        val items = ArrayList<T>(list)
        this.list.clear()
        this.list.addAll(items)
        return this
    }
}
