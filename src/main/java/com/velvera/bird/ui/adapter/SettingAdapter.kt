package com.velvera.bird.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.bird.databinding.ItemSettingBinding
import com.velvera.bird.model.Setting
import ui.callback.ItemClickListener

/**
 * Keeps the caller's list object itself, so changes made here also show in that list and in
 * getItems().
 */
class SettingAdapter(
    private var mArrayList: ArrayList<Setting>,
    private val mListener: ItemClickListener?
) : RecyclerView.Adapter<SettingAdapter.ViewHolder>() {


    /**
     * Appends into the held list, so the list passed in at construction grows as well.
     */
    fun addItems(myList: ArrayList<Setting>) {
        mArrayList.addAll(myList)
        notifyItemRangeChanged(0, mArrayList.size)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getItems(): ArrayList<Setting> {
        return mArrayList
    }

    /**
     * Clears the previously held list object before swapping in myList, so anyone still holding
     * the old list sees it emptied.
     */
    fun updateItems(myList: ArrayList<Setting>) {
        mArrayList.clear()
        mArrayList = myList
        notifyItemRangeChanged(0, myList.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val matchObj = mArrayList[position]
        holder.mBinding.setting = matchObj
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
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // With no listener, clicks are ignored.
            mListener?.onItemClick(view, adapterPosition, 1, mArrayList[adapterPosition])
        }
    }
}
