package com.velvera.bird.ui.adapter.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback that keeps the old and new lists to compare
 * */
abstract class ParentDiff<T> : DiffUtil.Callback() {

    /**
     * Both lists hold copies, so later changes to the caller's lists do not alter a diff in
     * progress.
     */
    private val oldList = mutableListOf<T>()
    private val newList = mutableListOf<T>()

    /**
     * Returns null for an index outside the new list instead of throwing.
     */
    fun getNewItem(index: Int): T? {
        if (index in newList.indices) return newList[index]
        return null
    }

    /**
     * size of new list to compare items.
     */
    override fun getNewListSize(): Int = newList.size

    fun getOldItem(index: Int): T? {
        if (index in oldList.indices) return oldList[index]
        return null
    }

    /**
     * size of old list to compare items.
     */
    override fun getOldListSize(): Int = oldList.size

    /**
     * Replaces both snapshots; call this before DiffUtil.calculateDiff so it compares the right
     * pair.
     */
    fun setList(oldList: List<T>, newList: List<T>) {
        this.oldList.clear()
        this.oldList.addAll(oldList)
        this.newList.clear()
        this.newList.addAll(newList)
    }
}
