/*
 * Shows notifications as tappable rows over an ArrayList that the adapter can swap out. A tap
 * passes the view, the position, the constant 1 and the tapped notification to the optional
 * listener. getItems returns the live list, so changes a caller makes to it show only after a
 * notify call or updateItems.
 */
package com.velvera.bird.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.bird.databinding.ItemNotificationBinding
import com.velvera.bird.model.Notification
import java.util.ArrayList
import ui.callback.ItemClickListener

class NotificationAdapter(
    private var mArrayList: ArrayList<Notification>,
    private val mListener: ItemClickListener?
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    inner class ViewHolder(val mBinding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.root.setOnClickListener(this)
        }
        override fun onClick(v: View) {
            // adapterPosition is NO_POSITION when the row is being removed or the data changed
            // before layout, and indexing mArrayList with that value would throw, so the tap is
            // dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            mListener?.onItemClick(v, adapterPosition, 1, mArrayList[adapterPosition])
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        holder.mBinding.notification = item
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mArrayList.size

    fun getItems(): ArrayList<Notification> {
        return mArrayList
    }

    /**
     * Empties the list object held until now, which the caller may still reference, unless it is
     * myList itself, then redraws every row.
     */
    fun updateItems(myList: ArrayList<Notification>) {
        if (mArrayList !== myList) mArrayList.clear()
        mArrayList = myList
        notifyDataSetChanged()
    }
}
