/*
 * Lists languages as rows with one button each and tracks one selected language. A tap is handled
 * on a later pass of the main thread. It marks the tapped language as selected across the list,
 * records it in mSelected, and then calls the optional listener. Callers can also set the
 * selection by name through setSelectedItem, or replace the list with updateItems.
 */
package com.velvera.bird.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.bird.databinding.ItemLanguageBinding
import com.velvera.bird.model.Language
import java.util.ArrayList
import ui.callback.ItemClickListener

class LanguageAdapter(
    private var mArrayList: ArrayList<Language>,
    private val mListener: ItemClickListener?
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    inner class ViewHolder(val mBinding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.btnLanguage.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Posting moves the handling to a later pass of the main thread's message queue, so it
            // runs after this click callback returns.
            view.post { onItemClick(view) }
        }

        fun onItemClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val language = mArrayList[position]
            setSelectedItem(language.name)
            mListener?.onItemClick(view, position, 1, language)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        holder.mBinding.language = item
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mArrayList.size

    fun getItems(): ArrayList<Language> {
        return mArrayList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(myList: ArrayList<Language>) {
        if (mArrayList !== myList) mArrayList.clear()
        mArrayList = myList
        notifyDataSetChanged()
    }

    fun setSelectedItem(selected: String?) {
        // For example, with English and French and selected "French", English gets false, French
        // gets true, and mSelected becomes French. If no name matches, every flag becomes false
        // but mSelected keeps its earlier value. This method does not notify the adapter itself.
        mArrayList.map { lang ->
            lang.selected = lang.name == selected
            if (lang.selected) {
                mSelected = lang
            }
        }
    }

    var mSelected: Language? = null
}
