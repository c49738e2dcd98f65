/*
 * Base adapter that keeps its own copy of the items. setList replaces the contents and setItem
 * swaps one entry; both return the adapter for chaining and send no change notifications.
 */
package com.velvera.bird.ui.adapter.baseAdapter

import androidx.recyclerview.widget.RecyclerView

abstract class ParentAdapter<T, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    private val list = mutableListOf<T>()

    override fun getItemCount(): Int = list.size

    fun getItemList(): List<T> = list

    fun getList(): List<T> = list

    fun setItem(index: Int, item: T): ParentAdapter<T, VH> {
        // Out-of-range indexes are silently ignored.
        if (index in 0 until list.size) {
            list[index] = item
        }
        return this
    }

    fun setList(list: List<T>): ParentAdapter<T, VH> {
        this.list.clear()
        this.list.addAll(list)
        return this
    }
}
