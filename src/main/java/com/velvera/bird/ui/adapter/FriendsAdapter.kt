/*
 * Shows referred users as tappable rows backed by an ArrayList that the adapter can swap out. A
 * tap goes to the optional listener with the position and the tapped item, and then every row is
 * rebound. updateItems replaces the list and redraws all rows, and getItems returns the live list
 * rather than a copy.
 */
package com.velvera.bird.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.bird.databinding.ItemFriendBinding
import com.velvera.bird.model.ReferralUser
import java.util.ArrayList
import ui.callback.ItemClickListener

class FriendsAdapter(
    private var mArrayList: ArrayList<ReferralUser>,
    private val mListener: ItemClickListener?
) : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {
    inner class ViewHolder(val mBinding: ItemFriendBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            mListener?.onItemClick(v, adapterPosition, 1, mArrayList[adapterPosition])
            // Rebinding rows 0 through size-1 after the listener runs means any change the
            // listener made to the items shows in every row, not only in the tapped one.
            notifyItemRangeChanged(0, mArrayList.size)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        holder.mBinding.user = item
        // executePendingBindings applies the new item now rather than on the next frame, so a
        // recycled row does not briefly show the previous user.
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mArrayList.size

    fun getItems(): ArrayList<ReferralUser> {
        return mArrayList
    }

    fun updateItems(myList: ArrayList<ReferralUser>) {
        // Empties the list object held until now, unless it is myList itself, before switching
        // to myList.
        if (mArrayList !== myList) mArrayList.clear()
        mArrayList = myList
        notifyDataSetChanged()
    }
}
