/*
 * Binds a section header row: when the list item is an OffersSection, it loads the section logo
 * with Glide and fills in the title and description. A non-blank text color passed to the
 * constructor then recolors both texts.
 */
package com.fenrinix.data.attributes.view

import android.graphics.Color
import api2.ListItem
import api2.OffersSection
import com.bumptech.glide.Glide
import com.fenrinix.data.base.view.viewHolders.BaseViewHolder
import com.fenrinix.data.databinding.OfferSocialOptionHeaderImageCellBinding

class OfferHeaderImageHolder (
    private val binding: OfferSocialOptionHeaderImageCellBinding,

    private val hexColorSurveyOptionBackground: String? = null,
    private val hexColorOfferwallOptionBackground: String? = null,
    private val hexColorOptionText: String? = null
) : BaseViewHolder<ListItem>(binding) {

    override fun bind(data: ListItem?, position: Int) {
        if (data is OffersSection) {
            Glide.with(binding.rewardsImage.context)
                .load(data.logo)
                .into(binding.rewardsImage)
            binding.titleTextView.text = data.name
            binding.descTextView.text = data.desc
        }

        // This runs whatever the item type is; a null or blank string keeps the layout's own text
        // colors, and any other string must be one that parseColor accepts.
        hexColorOptionText?.run {
            if (!isBlank()) {
                val colorInt = Color.parseColor(this)
                binding.titleTextView.setTextColor(colorInt)
                binding.descTextView.setTextColor(colorInt)
            }
        }
    }

}
