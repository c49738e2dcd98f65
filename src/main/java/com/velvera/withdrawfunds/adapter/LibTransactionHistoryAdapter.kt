/*
 * Lists past withdraw transactions, binding each row to its record and to a withdraw config parsed
 * from saved preferences on every bind. The card background comes from the config's
 * lastTransactionCellBackgroundColor, or from a default color resource when that value is null or
 * empty. The status icon is picked in order: failed first, then sent, otherwise waiting. A click
 * hands the row's record to the listener with code 1, and is skipped when the holder has no
 * adapter position.
 */
package com.velvera.withdrawfunds.adapter

import listener.ItemClickListener
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.loadImage
import app.util.PrefsStore
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.LibItemTransactionHistoryBinding
import com.velvera.withdrawfunds.model.LibTransactionHistory
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.google.gson.Gson

class LibTransactionHistoryAdapter(private var mArrayList: ArrayList<LibTransactionHistory>, private val mListener: ItemClickListener?) : RecyclerView.Adapter<LibTransactionHistoryAdapter.ViewHolder>() {


    override fun getItemCount(): Int = mArrayList.size

    fun getItems(): ArrayList<LibTransactionHistory> {
        return mArrayList
    }


    /**
     * Empties the old list object unless it is the same instance, then swaps in the new list and
     * redraws every row.
     */
    fun updateItems(myList: ArrayList<LibTransactionHistory>) {
        if (mArrayList !== myList) mArrayList.clear()
        mArrayList = myList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.history = mArrayList[position]

        val context = holder.mBinding.root.context
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore()
        }
        val prefsStore = PrefsStore.instance!!
        val config = Gson().fromJson(prefsStore.prefs.getString("wallet_fund_WITHDARW_CONFIG", ""), LibWithdrawConfig::class.java)
        holder.mBinding.config = config


        val lastTransactionCellBackgroundColor = config?.lastTransactionCellBackgroundColor


        // A non-empty value goes to Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse, so the config must hold a valid color such as #RRGGBB.
        if (lastTransactionCellBackgroundColor.isNullOrEmpty()) {
            holder.mBinding.llView.setCardBackgroundColor(
                    ContextCompat.getColor(
                            holder.itemView.context, R.color.defaultBottomColor
                    )
            )
        } else {
            holder.mBinding.llView.setCardBackgroundColor(
                    Color.parseColor(
                            lastTransactionCellBackgroundColor
                    )
            )
        }

        // Failed takes precedence over sent: a record with isFailed true and isSent true shows the
        // failed image. The early return flushes the bindings and then skips the sent and waiting
        // branch.
        if (mArrayList[position].isFailed != null && mArrayList[position].isFailed!!){
            holder.mBinding.ivStatus.loadImage(config?.failedTransactionImage)
            holder.mBinding.executePendingBindings()
            return
        }

        // A null isSent counts as not sent, so a record with both flags null shows the waiting
        // image.
        if (mArrayList[position].isSent != null && mArrayList[position].isSent!!){
            holder.mBinding.ivStatus.loadImage(config?.successTransactionImage)
        }else{
            holder.mBinding.ivStatus.loadImage(config?.waitingTransactionImage)
        }





        holder.mBinding.executePendingBindings()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LibItemTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val mBinding: LibItemTransactionHistoryBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            mListener?.onItemClick(view, adapterPosition, 1, mArrayList[adapterPosition])
        }
    }
}
