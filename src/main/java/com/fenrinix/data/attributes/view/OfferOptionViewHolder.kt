/*
 * Binds a full offer row for an OffersSectionOffer: Glide loads the logo, and the titles, price
 * and colors come from the offer. State badges mark it as red hot, in progress or completed. The
 * row background follows the offer's primaryColor unless both custom background strings were
 * passed to the constructor. A click listener from the throttle helper then hands the offer to the
 * OfferClickListener.
 */
package com.fenrinix.data.attributes.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import api2.ListItem
import com.bumptech.glide.Glide
import com.fenrinix.data.R
import com.fenrinix.data.base.view.viewHolders.BaseViewHolder
import com.fenrinix.data.databinding.OfferSocialOptionViewBinding
import listeners.OfferClickListener
import app.throttle.helper.setClickListener
import offerwall.model.OffersSectionOffer

class OfferOptionViewHolder (
    private val binding: OfferSocialOptionViewBinding,
    private val listener: OfferClickListener,
    private val hexColorSurveyOptionBackground: String? = null,
    private val hexColorOfferwallOptionBackground: String? = null,
    private val hexColorOptionText: String? = null
    ) : BaseViewHolder<ListItem>(binding) {

    override fun bind(data: ListItem, position: Int) {
        if (data is OffersSectionOffer) {

            Glide.with(binding.optionImageView.context)
                .load(data.logoImage)
                .into(binding.optionImageView)

            binding.title.text = data.name
            binding.desc.text = data.desc
            binding.title.setTextColor(Color.parseColor(data.titleTextColor))
            binding.desc.setTextColor(Color.parseColor(data.subtitleTextColor))

            // A non-null priceText is shown as given; only when it is null does the price value's
            // toString() fill the label.
            data.priceText?.run {
                binding.creditsTextView.text = data.priceText
            } ?: run {
                binding.creditsTextView.text = data.price.toString()
            }

            binding.creditsTextView.setTextColor(Color.parseColor(data.creditsTextColor))
            binding.creditsTextView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(data.creditsBgColor))

            // The custom background is used only when both custom colors are set
            when {
                // For example, with a survey color of "#FFFFFF" and a null offerwall color, this
                // branch runs and the offer's primaryColor is used. A null primaryColor leaves the
                // previous tint, which on a recycled row may belong to another offer.
                hexColorSurveyOptionBackground.isNullOrEmpty() || hexColorOfferwallOptionBackground.isNullOrEmpty() -> {
                    data.primaryColor?.let {
                        binding.backgroundConstraintLayout.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(it))
                    }
                }
                else -> {
                    binding.backgroundConstraintLayout.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(hexColorOfferwallOptionBackground))
                }
            }

            // The badges are reset to INVISIBLE first so a recycled holder drops an earlier
            // offer's badge. In-progress is checked after red hot, so an offer with both flags
            // shows the in-progress icon.
            binding.stateImageView.visibility = View.INVISIBLE
            if (data.isRedHot) {
                binding.stateImageView.visibility = View.VISIBLE
                binding.stateImageView.setImageResource(R.drawable.ic_surveyplanet_red_hot)
            }
            if (data.isInProgress) {
                binding.stateImageView.visibility = View.VISIBLE
                binding.stateImageView.setImageResource(R.drawable.ic_surveyplanet_in_progress)
            }
            binding.stateCompletedImageView.visibility = View.INVISIBLE
            if (data.isCompleted) {
                binding.stateCompletedImageView.visibility = View.VISIBLE
            }
            binding.root.setClickListener {
                listener.onOfferClick(data)
            }
        }
    }

}
