package com.velvera.withdrawfunds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.LibItemPaymentProofDetailBinding
import com.velvera.withdrawfunds.diff.PaymentProofDiff
import com.velvera.withdrawfunds.model.LibProofOfPayment
import com.velvera.withdrawfunds.pagination.PagedAdapter
import listener.ItemClickListener

class LibPaymentProofDetailAdapter(
    context: Context,
    private val mListener: ItemClickListener?
) : PagedAdapter<LibPaymentProofDetailAdapter.DataViewHolder, LibProofOfPayment>(
    context,
    PaymentProofDiff()
) {

    override fun onItemBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type passed in are left unbound.
        if (holder is DataViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    override fun getItemViewHolder(parent: ViewGroup): DataViewHolder {
        return DataViewHolder(
            LibItemPaymentProofDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this
        )
    }

    /**
     * As a nested rather than inner class, it keeps the adapter reference explicitly so it can
     * reach mListener.
     */
    class DataViewHolder(
        var binding: LibItemPaymentProofDetailBinding,
        var adapter: LibPaymentProofDetailAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LibProofOfPayment, position: Int) {
            binding.data = data
            binding.executePendingBindings()
            // A new listener is set on every bind and captures this item, while the position is
            // read at click time, not at bind time.
            binding.root.setOnClickListener { view ->
                adapter.mListener?.onItemClick(
                    view,
                    adapterPosition,
                    1,
                    data
                )
            }
        }
    }
}
