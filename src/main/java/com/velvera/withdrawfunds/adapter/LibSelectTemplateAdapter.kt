/*
 * Lists templates and tracks one chosen template in mSelected, which is set either by setSelected
 * or by a row click. Each bind sets the row's model isSelected by comparing its key with
 * mSelected's key. A selection change therefore shows only after the whole range is rebound, and
 * both ways of choosing trigger that rebind. The row's config is parsed from saved preferences on
 * every bind.
 */
package com.velvera.withdrawfunds.adapter

import listener.ItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.PrefsStore
import com.velvera.withdrawfunds.databinding.LibItemTemplateBinding
import com.velvera.withdrawfunds.model.LibTemplate
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.google.gson.Gson

class LibSelectTemplateAdapter(private var mArrayList: ArrayList<LibTemplate>, private val mListener: ItemClickListener?) : RecyclerView.Adapter<LibSelectTemplateAdapter.ViewHolder>() {

    /**
     * Null until a choice is made; while it is null, binding leaves each model's isSelected
     * untouched.
     */
    var mSelected: LibTemplate? = null

    override fun getItemCount(): Int = mArrayList.size

    fun getItems(): ArrayList<LibTemplate> {
        return mArrayList
    }

    fun setSelected(selectedItem: LibTemplate) {
        mSelected = selectedItem
        notifyItemRangeChanged(0, mArrayList.size)
    }

    fun updateItems(myList: ArrayList<LibTemplate>) {
        // The previous list object is emptied, unless it is myList itself, so a caller still
        // holding it from getItems sees it empty.
        if (mArrayList !== myList) mArrayList.clear()
        mArrayList = myList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.data=mArrayList[position]
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore()
        }
        val prefsStore = PrefsStore.instance!!
        // Parsed again for each row; with no saved value Gson returns null for the empty string,
        // so the layout gets a null config.
        holder.mBinding.config = Gson().fromJson(prefsStore.prefs.getString("wallet_fund_WITHDARW_CONFIG", ""), LibWithdrawConfig::class.java)
        if (mSelected != null) {
            mArrayList[position].isSelected = mSelected!!.key == mArrayList[position].key
        }

        holder.mBinding.executePendingBindings()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LibItemTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val mBinding: LibItemTemplateBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        init {
            mBinding.mainLayout.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Set before notifying so that the rebind of every row, including the previously
            // chosen one, recomputes isSelected against the new choice.
            mSelected = mArrayList[adapterPosition]
            mListener?.onItemClick(view, adapterPosition, 1, mArrayList[adapterPosition])
            notifyItemRangeChanged(0, mArrayList.size)
        }
    }
}
