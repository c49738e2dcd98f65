/*
 * Shows an offer's steps in a RecyclerView with a single view type: the adapter inflates
 * view_offer_step through data binding and hands each OfferStep to the nested holder by position.
 * The holder fills the title, description, step number and reward, and styles the reward badge by
 * completion and by AdsController.debugEnabled. It also hides the next arrow on the last step and
 * tints the arrow with the step's primary color.
 */
package com.fenrinix.data.attributes.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ad.observer.AdsController
import com.fenrinix.data.R
import com.fenrinix.data.base.view.viewHolders.BaseViewHolder
import com.fenrinix.data.databinding.ViewOfferStepBinding
import offerwall.model.OfferStep

class OfferStepAdapter(
    private val stepsList: List<OfferStep>? = null
) : RecyclerView.Adapter<BaseViewHolder<in OfferStep>>() {

    /**
     * A null list counts as zero items, so onBindViewHolder is not called and its !! is not
     * reached.
     */
    override fun getItemCount() = stepsList?.size ?: 0

    /**
     * Because the holder type is declared with in OfferStep, any holder that can bind an OfferStep
     * or one of its supertypes fits here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in OfferStep>, position: Int) {
        holder.bind(stepsList!![position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OfferStep> {

        val binding = DataBindingUtil.inflate<ViewOfferStepBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_offer_step,
            parent,
            false
        )

        return OfferStepViewHolder(binding)
    }

    class OfferStepViewHolder(
        private val binding: ViewOfferStepBinding
    ) : BaseViewHolder<OfferStep>(binding) {
        override fun bind(data: OfferStep, position: Int) {
            binding.stepTitleTextView.text = data.title
            binding.stepDescTextView.text = data.desc
            binding.stepNumberTextView.text = data.stepIndex

            binding.creditsTextView.text = data.reward

            val titleTextColor = data.titleTextColor
            val subtitleTextColor = data.subtitleTextColor
            // Text colors are applied only when both are present; if either is null, both views
            // keep their current colors.
            if (titleTextColor != null && subtitleTextColor != null) {
                binding.stepTitleTextView.setTextColor(Color.parseColor(titleTextColor))
                binding.stepDescTextView.setTextColor(Color.parseColor(subtitleTextColor))
            }

            // Completed steps get the green coin background with white text and the completed
            // check. Otherwise the badge style depends on debugEnabled and the check is hidden.
            // Each branch sets the same views, so recycled rows are reset.
            if (data.isCompleted) {
                binding.creditsTextView.setBackgroundResource(R.drawable.ads_green_coin_bg)
                binding.stateCompletedImageView.visibility = VISIBLE
                binding.creditsTextView.setTextColor(
                    binding.creditsTextView.context.resources.getColor(R.color.white)
                )
            } else {
                if (AdsController.debugEnabled) {
                    binding.creditsTextView.setBackgroundResource(R.drawable.credit_icon_black)
                    binding.creditsTextView.setTextColor(binding.creditsTextView.resources.getColor(R.color.secondary))
                } else {
                    binding.creditsTextView.setBackgroundResource(R.drawable.ads_green_star_coin_bg)
                    binding.creditsTextView.setTextColor(binding.creditsTextView.resources.getColor(R.color.greenCoinColor))
                }
                binding.stateCompletedImageView.visibility = INVISIBLE
            }

            if (data.isLast) {
                binding.stepNextImageView.visibility = GONE
            } else {
                binding.stepNextImageView.visibility = VISIBLE
            }

            // Unlike the other colors, primaryColor has no null check, so it must always be a
            // string parseColor accepts. MULTIPLY scales the arrow's pixels by this color, so
            // white areas take the color exactly.
            val colorInt = Color.parseColor(data.primaryColor)
            binding.stepNextImageView.setColorFilter(colorInt, PorterDuff.Mode.MULTIPLY)
            val secondaryColor = data.secondaryColor
            // A null secondaryColor keeps whatever tint the number badge already had, including
            // one from a previously bound step.
            if (secondaryColor != null) {
                binding.stepNumberTextView.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(secondaryColor)
                )
            }
        }

    }
}
