/*
 * Wraps a ListAdapter so callers can change the shown list by item or by index. Each change copies
 * currentList, edits the copy and submits it, and DiffUtil works out the row changes. A null entry
 * stands for a loading row: it gets the progress layout and is never bound. Real items are created
 * and bound by the subclass through getItemViewHolder and onItemBindViewHolder.
 */
package com.velvera.withdrawfunds.pagination

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velvera.withdrawfunds.R

abstract class PagedAdapter<T : RecyclerView.ViewHolder, data>(
    context: Context,
    diffUtil: DiffUtil.ItemCallback<data>,
    @LayoutRes val progressLayout: Int = R.layout.item_progress
) :
    ListAdapter<data, RecyclerView.ViewHolder>(diffUtil) {

    val inflater: LayoutInflater = LayoutInflater.from(context);

    class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_PROGRESS = 2
        const val VIEW_TYPE_ITEM = 1
    }

    fun setList(list: ArrayList<data>) {
        submitList(list);
    }

    /**
     * Duplicates are decided by equality, so an item equal to one already in the list is ignored.
     * index must lie in 0..size, or ArrayList.add throws.
     */
    fun addItem(item: data, index: Int = currentList.size) {
        val list = ArrayList(currentList)
        if (!list.contains(item)) {
            list.add(index, item)
        } else {
            return;
        }
        setList(ArrayList(list))
    }

    /**
     * Finds the position by equality. With notifyChange, the copy is dropped and only that row is
     * rebound; without it, the copy is submitted.
     */
    fun updateItem(item: data?, notifyChange: Boolean = false) {
        item ?: return
        val index = currentList.indexOf(item)
        if (index == -1) {
            return;
        }
        val list = ArrayList(currentList)
        list[index] = item;
        if (notifyChange) notifyItemChanged(index)
        else setList(list as ArrayList<data>)
    }

    fun deleteItem(item: data) {
        val index = currentList.indexOf(item);
        if (index == -1) {
            return;
        }
        deleteItem(index)
    }

    /**
     * index must lie in 0 until size, because removeAt throws otherwise.
     */
    fun deleteItem(index: Int) {
        val list = ArrayList(currentList)
        list.removeAt(index)
        setList(ArrayList(list))
    }

    /**
     * Removes every entry equal to any of the given items, repeats included.
     */
    fun deleteSelectedItem(items: List<out data>) {
        val list = ArrayList(currentList)
        list.removeAll {
            items.contains(it)
        }
        setList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProgressViewHolder) return
        onItemBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PROGRESS) {
            ProgressViewHolder(inflater.inflate(progressLayout, parent, false));
        } else {
            getItemViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry from getItem selects the progress view type.
        return if (getItem(position) == null) VIEW_TYPE_PROGRESS else VIEW_TYPE_ITEM;
    }

    val list: List<data>
        get() = currentList

    abstract fun onItemBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun getItemViewHolder(parent: ViewGroup): T
}
