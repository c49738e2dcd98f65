package com.velvera.withdrawfunds.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.LibItemPaymentNumberBinding
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.google.gson.Gson
import app.util.PrefsStore

class LibPaymentNumberAdapter(private var mArrayList: ArrayList<String>) :
    RecyclerView.Adapter<LibPaymentNumberAdapter.ViewHolder>() {

    /**
     * This is set at construction, so a config saved later is not seen by this adapter instance.
     */
    val config: LibWithdrawConfig? = loadConfig()

    /**
     * Creates the PrefsStore singleton if needed before reading, then parses the stored JSON into
     * LibWithdrawConfig with Gson.
     */
    private fun loadConfig(): LibWithdrawConfig? {
        val gson = Gson()
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore()
        }
        val store = PrefsStore.instance!!
        return gson.fromJson(
            store.prefs.getString(
                "wallet_fund_WITHDARW_CONFIG", ""
            ), LibWithdrawConfig::class.java
        )
    }


    fun getItems(): ArrayList<String> {
        return mArrayList
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    /**
     * The old list is cleared before the reference is swapped, unless it is myList itself.
     */
    fun updateItems(myList: ArrayList<String>) {
        // Example: after getItems() returned list A, calling updateItems(B) empties A, so any
        // caller still holding A sees zero items.
        if (this.mArrayList !== myList) this.mArrayList.clear()
        this.mArrayList = myList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: LibItemPaymentNumberBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mArrayList[position]
        holder.mBinding.user = data
        holder.mBinding.config = config
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LibItemPaymentNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
