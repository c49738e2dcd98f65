package com.velvera.withdrawfunds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.LibItemPaymentProofBinding
import com.velvera.withdrawfunds.model.LibProofOfPayment
import listener.ItemClickListener

class LibPaymentProofAdapter(
    private var mArrayList: ArrayList<LibProofOfPayment>,
    private val mListener: ItemClickListener?
) : RecyclerView.Adapter<LibPaymentProofAdapter.ViewHolder>() {


    fun getItems(): ArrayList<LibProofOfPayment> {
        return mArrayList
    }

    override fun getItemCount(): Int {
        // Caps the rows at 20: a 35-item list shows items 0 to 19, and a 5-item list shows all 5.
        return if (mArrayList.size > 20) 20 else mArrayList.size
    }

    /**
     * The old list is cleared before the swap, unless it is myList itself.
     */
    fun updateItems(myList: ArrayList<LibProofOfPayment>) {
        // A caller still holding the old list from getItems() sees it emptied after the swap.
        if (this.mArrayList !== myList) this.mArrayList.clear()
        this.mArrayList = myList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: LibItemPaymentProofBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // A holder that has been removed or not yet laid out reports NO_POSITION. Indexing the
            // list with that value would fail, so the click is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            mListener?.onItemClick(view, adapterPosition, 1, mArrayList[adapterPosition])
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mArrayList[position]
        holder.mBinding.data = data
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LibItemPaymentProofBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
