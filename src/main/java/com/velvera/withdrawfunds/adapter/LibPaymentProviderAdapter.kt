/*
 * Shows withdraw options from a diffed list, and binds each row to its option and to the withdraw
 * config from WithdrawHelper. A selected option is painted with the config's marked color, or
 * #572A93 when that is absent, and shows a check icon. Other options use their own
 * backgroundColor. Binding a selected row records its position in lastSelectedPosition. Each click
 * passes that value to the listener along with the clicked option, so the caller can tell the old
 * selection from the new one.
 */
package com.velvera.withdrawfunds.adapter

import listener.ItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.setGradientBackground
import app.util.WithdrawHelper
import com.velvera.withdrawfunds.databinding.LibItemPaymentProviderBinding
import com.velvera.withdrawfunds.diff.PaymentProviderDiff
import com.velvera.withdrawfunds.model.LibWithdrawOption

class LibPaymentProviderAdapter(private val mListener: ItemClickListener?) : ListAdapter<LibWithdrawOption, LibPaymentProviderAdapter.ViewHolder>(PaymentProviderDiff()) {

    /**
     * Starts at -1 and changes only when a selected row is bound, so it keeps the last such
     * position until another selected row binds; unselecting a row never resets it.
     */
    var lastSelectedPosition: Int = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LibItemPaymentProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding, this)
    }


    inner class ViewHolder(val mBinding: LibItemPaymentProviderBinding, var adapter: LibPaymentProviderAdapter) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: LibWithdrawOption, position: Int) {
            mBinding.data = data
            mBinding.config = WithdrawHelper.getWithdrawConfig()
            mBinding.executePendingBindings()

            mBinding.mainLayout.setOnClickListener {
                // Read when the click happens rather than taken from the bound position, because
                // rows can move after binding without being rebound.
                val clickedPosition = adapterPosition
                if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                adapter.mListener?.onItemClick(it, clickedPosition, 1, currentList[clickedPosition], lastSelectedPosition)
            }

            if (data.isSelected) {
                lastSelectedPosition = adapterPosition
                mBinding.mainLayout.setGradientBackground(backgroundColor = WithdrawHelper.getWithdrawConfig()?.markedWithdrawnOptionColor
                        ?: "#572A93", strokeColor = WithdrawHelper.getWithdrawConfig()?.markedWithdrawnOptionColor
                        ?: "#572A93",
                        topLeft = 30f, topRight = 30f, bottomLeft = 30f, bottomRight = 30f)
            } else {
                mBinding.mainLayout.setGradientBackground(backgroundColor = data.backgroundColor,
                        strokeColor = data.backgroundColor,
                        topLeft = 30f, topRight = 30f, bottomLeft = 30f, bottomRight = 30f)
            }
            mBinding.imgChecked.visibility = if (data.isSelected) View.VISIBLE else View.GONE

        }
    }
}
