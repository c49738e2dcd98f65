/*
 * Binds a list of Setting objects into RecyclerView rows through ItemSettingBinding data binding.
 * A tap on a row's btnItem is reported to an optional ItemClickListener. The adapter holds the
 * caller's list by reference, and getItems returns that same object. addItems and updateItems
 * redraw every row with notifyDataSetChanged rather than item-level notifications.
 */
package com.velvera.bird.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.bird.databinding.ItemSettingBinding
import com.velvera.bird.model.Setting
import ui.callback.ItemClickListener

class SettingAdapter(
    private var mArrayList: ArrayList<Setting>,
    private val mListener: ItemClickListener?
) : RecyclerView.Adapter<SettingAdapter.ViewHolder>() {


    /**
     * Appends into the held list itself, so a caller that passed or fetched that list also sees
     * the new items.
     */
    fun addItems(myList: ArrayList<Setting>) {
        mArrayList.addAll(myList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    fun getItems(): ArrayList<Setting> {
        return mArrayList
    }

    /**
     * Clears the previously held list object, unless it is myList itself, before swapping in
     * myList, so anyone still holding the old list sees it emptied.
     */
    fun updateItems(myList: ArrayList<Setting>) {
        if (mArrayList !== myList) mArrayList.clear()
        mArrayList = myList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val matchObj = mArrayList[position]
        holder.mBinding.setting = matchObj
        // executePendingBindings applies the new setting right away, so a reused row never briefly
        // shows the previous item's data.
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutBinding = ItemSettingBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(layoutBinding)
    }

    inner class ViewHolder(val mBinding: ItemSettingBinding) :
        RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {
        init {
            mBinding.btnItem.setOnClickListener(this)
        }
        override fun onClick(view: View) {
            // A click can arrive after the row has been removed or before its position is known,
            // and NO_POSITION would make the list lookup below throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The item is read when the click happens, not when the row was bound, so it reflects
            // the list as it is then.
            mListener?.onItemClick(view, adapterPosition, 1, mArrayList[adapterPosition])
        }
    }
}
