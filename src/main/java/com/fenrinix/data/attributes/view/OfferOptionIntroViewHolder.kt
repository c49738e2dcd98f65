/*
 * Binds a compact offer row for an OffersSectionOffer, taking its texts and every color from the
 * offer itself. Tapping the row plays a two-stage press animation before passing the offer to the
 * OfferClickListener. Any other ListItem type leaves the views as they were.
 */
package com.fenrinix.data.attributes.view

import android.content.res.ColorStateList
import android.graphics.Color
import api2.ListItem
import com.fenrinix.data.base.view.viewHolders.BaseViewHolder
import com.fenrinix.data.databinding.OfferOptionIntroViewBinding
import listeners.OfferClickListener
import offerwall.model.OffersSectionOffer

class OfferOptionIntroViewHolder(
    private val binding: OfferOptionIntroViewBinding,
    private val listener: OfferClickListener,
    private val hexColorSurveyOptionBackground: String? = null,
    private val hexColorOfferwallOptionBackground: String? = null,
    private val hexColorOptionText: String? = null
) : BaseViewHolder<ListItem>(binding) {

    override fun bind(data: ListItem, position: Int) {
        if (data is OffersSectionOffer) {
            binding.creditsTextView.text = data.priceText
            binding.title.text = data.name
            // Each of these color fields must be a string that parseColor accepts, such as
            // "#RRGGBB", or binding throws.
            binding.title.setTextColor(Color.parseColor(data.titleTextColor))
            binding.backgroundConstraintLayout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(data.backgroundColor))
            binding.creditsTextView.setTextColor(Color.parseColor(data.creditsTextColor))
            binding.creditsTextView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(data.creditsBgColor))
            // The listener is replaced on every bind, so a recycled holder reports the offer it
            // was last bound to.
            binding.root.setOnClickListener { view ->
                // Press animation: shrink, restore, then report the click
                view.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setDuration(90)
                    .withEndAction {
                        view.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(90)
                            .withEndAction {
                                // The offer reaches the listener only after both 90 ms stages end,
                                // about 180 ms after the tap.
                                listener.onOfferClick(data)
                            }
                    }
            }
        }
    }
}
