/*
 * Shows a list of short text labels, each with a background tint that cycles through three colors
 * by its position in the list. The adapter hands each string and its position to
 * ConditionsViewHolder.bind, and that position picks the tint.
 */
package com.fenrinix.data.attributes.view

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.fenrinix.data.R
import com.fenrinix.data.base.view.viewHolders.BaseViewHolder
import com.fenrinix.data.databinding.ViewRequirementBinding

/**
 * A null list is treated as empty, so the RecyclerView shows no rows and never calls
 * onBindViewHolder.
 */
class OfferConditionsAdapter(private val conditionsList: List<String>? = null) : RecyclerView.Adapter<BaseViewHolder<in String>>() {

    class ConditionsViewHolder(private val binding: ViewRequirementBinding) : BaseViewHolder<String>(binding) {

        override fun bind(data: String, position: Int) {
        binding.requirementTitle.text = data

         // The remainder is always 0, 1 or 2, so one of the three branches always runs. For
         // example, position 4 gives 1 and uses black_membership, and position 6 gives 0 and uses
         // black.
         val pos: Int = position % 3
         if (pos == 0){
             binding.requirementTitle.setBackgroundTintList(ColorStateList.valueOf(binding.requirementTitle.getContext().getResources().getColor(
                     R.color.black)))
         } else if (pos == 1){
             binding.requirementTitle.setBackgroundTintList(ColorStateList.valueOf(binding.requirementTitle.getContext().getResources().getColor(
                     R.color.black_membership)))
         } else if (pos == 2){
             binding.requirementTitle.setBackgroundTintList(ColorStateList.valueOf(binding.requirementTitle.getContext().getResources().getColor(
                     R.color.omniaRed)))
         }
       }
    }


    override fun getItemCount(): Int = conditionsList?.size ?: 0

    override fun onBindViewHolder(holder: BaseViewHolder<in String>, position: Int) {
        // The non-null assertion holds because getItemCount returns 0 for a null list, so this
        // method is only reached when the list exists and the position is within its size.
        holder.bind(conditionsList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        // The layout view_requirement must generate ViewRequirementBinding, or this cast throws
        // when the first row is created.
        return ConditionsViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.view_requirement, parent, false) as ViewRequirementBinding)
    }
}
