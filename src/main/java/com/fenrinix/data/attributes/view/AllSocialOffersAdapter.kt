/*
 * Merges an offerwall response, intro offers and a plain offer list into one ordered list of
 * ListItem entries and shows them in a RecyclerView. The constructor builds that list once.
 * getItemViewType picks a header, regular or intro row from each entry's runtime type.
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder hands the
 * entry and its position to the holder. updateList later swaps in plain offers only, so section
 * headers are dropped.
 */
package com.fenrinix.data.attributes.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api2.GetIntroOffers
import api2.ListItem
import api2.OffersSection
import api2.OfferwallResponse
import com.fenrinix.data.R
import com.fenrinix.data.base.view.viewHolders.BaseViewHolder
import com.fenrinix.data.databinding.OfferOptionIntroViewBinding
import com.fenrinix.data.databinding.OfferSocialOptionHeaderImageCellBinding
import com.fenrinix.data.databinding.OfferSocialOptionViewBinding
import listeners.OfferClickListener
import offerwall.model.OffersSectionOffer

/**
 * Row types returned by getItemViewType; onCreateViewHolder treats any value other than the first
 * two as an intro row.
 */
private const val TYPE_HEADER = 0
private const val TYPE_ITEM = 1
private const val TYPE_INTRO_ITEM = 2

class AllSocialOffersAdapter(
    private val listener: OfferClickListener,
    private val offerwallResponse: OfferwallResponse? = null,
    private val offersList: List<OffersSectionOffer>? = null,
    private val getIntroOffers: GetIntroOffers? = null,
    private val hexColorSurveyOptionBackground: String? = null,
    private val hexColorOfferwallOptionBackground: String? = null,
    private val hexColorOptionText: String? = null
) : RecyclerView.Adapter<BaseViewHolder<in ListItem>>() {

    /**
     * Display order equals list order; only the constructor and updateList change it.
     */
    private var optionsList: MutableList<ListItem> = mutableListOf<ListItem>()

    init {

        // Response entries go in this order: offers section and its offers, apps section and its
        // offers, then the offers-apps section and its apps; appsSection and appsSectionOffersList
        // are added without a null check.
        if (offerwallResponse != null) {
            offerwallResponse.offersSection?.let { optionsList.add(it) }
            offerwallResponse.offersSectionOffersList?.let { optionsList.addAll(it) }
            optionsList.add(offerwallResponse.appsSection)
            optionsList.addAll(offerwallResponse.appsSectionOffersList)
            offerwallResponse.offersAppsSection?.let { optionsList.add(it) }
            offerwallResponse.offersApps?.let { optionsList.addAll(it) }
        }
        // Intro section and intro offer follow all response entries, each only if non-null.
        getIntroOffers?.let {
            it.section?.let { section -> optionsList.add(section) }
            it.offer?.let { offer -> optionsList.add(offer) }
        }
        // offersList goes last, so passing it together with a response shows both.
        offersList?.let { optionsList.addAll(it) }
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    /**
     * For example, an OffersSectionOffer with isIntro true yields 2, and one with isIntro false
     * yields 1; an entry that is neither a section nor an offer also yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (optionsList[position]) {
            is OffersSection -> TYPE_HEADER
            is OffersSectionOffer -> if ((optionsList[position] as OffersSectionOffer).isIntro) TYPE_INTRO_ITEM else TYPE_ITEM
            else -> TYPE_ITEM
        }
    }

    /**
     * Clears first, so a null list leaves the adapter empty; notifyDataSetChanged redraws every
     * row because no diff is computed.
     */
    fun updateList(list: List<OffersSectionOffer>?) {
        optionsList.clear()
        list?.let { optionsList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ListItem>, position: Int) {
        holder.bind(optionsList[position], position)
    }

    /**
     * All three holders get the same three color strings; the header holder is the only one built
     * without the click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  BaseViewHolder<ListItem> {
        when (viewType) {

            TYPE_HEADER -> return OfferHeaderImageHolder(
                DataBindingUtil.inflate<OfferSocialOptionHeaderImageCellBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.offer_social_option_header_image_cell,
                    parent,
                    false
                ), hexColorSurveyOptionBackground,
                hexColorOfferwallOptionBackground,
                hexColorOptionText
            )

            TYPE_ITEM -> return OfferOptionViewHolder(
                DataBindingUtil.inflate<OfferSocialOptionViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.offer_social_option_view,
                    parent,
                    false
                ), listener,
                hexColorSurveyOptionBackground,
                hexColorOfferwallOptionBackground,
                hexColorOptionText
            )

            else -> return OfferOptionIntroViewHolder(
             DataBindingUtil.inflate<OfferOptionIntroViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.offer_option_intro_view,
                    parent,
                    false
                ), listener,
                hexColorSurveyOptionBackground,
                hexColorOfferwallOptionBackground,
                hexColorOptionText
            )
        }
    }


}
