/*
 * Displays one offer taken from OfferCache: its logo, texts, price, state icons, action button,
 * step list and condition labels. onViewCreated renders the cached offer once through
 * refreshState. After the fragment has been stopped and started again, onStart asks the view model
 * for a fresh copy of that offer by app name, renders it and writes it back to OfferCache. The
 * public color and drawable fields are read inside refreshState, so a change to them takes effect
 * at the next render.
 */
package com.fenrinix.data.attributes.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.fenrinix.data.R
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import com.fenrinix.data.base.view.BaseViewModelFragment
import com.fenrinix.data.databinding.VelveraOffersRegOptionFragmentBinding

import offerwall.model.OffersSectionOffer

import ad.observer.AdsController

import api2.OfferCache

import app.throttle.helper.setClickListener

class VelveraOffersRegOptionsFragment : BaseViewModelFragment<AttributesViewModel, VelveraOffersRegOptionFragmentBinding>() {

    /**
     * Set in onStop and read in onStart. The first onStart after creation finds it false, so it
     * skips the refetch, because onViewCreated has already rendered the cached offer.
     */
    var hasGoneToBackground = false

    var hexColorSurveyOptionBackground: String? = null
    var hexColorOfferwallOptionBackground: String? = null
    var hexColorBackground: String? = null
    var hexColorOptionText: String? = null
    /**
     * A drawable resource id. When it is set, it replaces both the debug and the default root
     * backgrounds chosen in refreshState.
     */
    var withBackgroundDrawable: Int? = null

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): VelveraOffersRegOptionFragmentBinding = VelveraOffersRegOptionFragmentBinding.inflate(inflater, container, false)

    override fun getViewModelClass(): Class<AttributesViewModel> = AttributesViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cached offer may be null; every access in refreshState is null-safe, so a null offer
        // renders empty views.
        val offer = OfferCache.offer

        refreshState(offer)
    }

    override fun onStart() {
        super.onStart()
        // The refetch only happens when the fragment comes back after onStop, so the offer shown
        // is refreshed after the user leaves the screen.
        if (hasGoneToBackground) {
            OfferCache.offer?.run {
                // No request is made when there is no cached offer or when it has no appName. The
                // flag is still reset below.
                appName?.let { appName ->
                    viewModel.updateOfferForApp(AdsController.userId.orEmpty(), appName).observe(this@VelveraOffersRegOptionsFragment, newObserver { offer: OffersSectionOffer? ->
                        refreshState(offer)
                        // Writing the fresh offer back lets the next restart, and anything else
                        // that reads OfferCache, use the updated state.
                        OfferCache.offer = offer
                    })
                }
            }
            hasGoneToBackground = false
        }
    }

    override fun onStop() {
        super.onStop()
        hasGoneToBackground = true
    }

    private fun refreshState(offer: OffersSectionOffer?) {
        Glide.with(binding.optionImageView.context).load(offer?.logoImage).into(binding.optionImageView)
        binding.title.text = offer?.name
        binding.desc.text = offer?.desc


        // Both text colors come from strings passed to Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        offer?.titleTextColor?.let {
            binding.title.setTextColor(Color.parseColor(it))
        }

        offer?.subtitleTextColor?.let {
            binding.desc.setTextColor(Color.parseColor(it))
        }

        // A server-supplied price text takes priority; otherwise the numeric price is shown as
        // text.
        if( offer?.priceText != null ){
            binding.creditsTextView.text = offer?.priceText
        } else {
            binding.creditsTextView.text = offer?.price.toString()
        }

        // Debug mode swaps the price badge drawable and text color together.
        if (AdsController.debugEnabled) {
            binding.creditsTextView.setBackgroundResource(R.drawable.background_grey_reputation_score)
            binding.creditsTextView.setTextColor(binding.creditsTextView.resources.getColor(R.color.monetization_lib_velvera_red))
        } else {
            binding.creditsTextView.setBackgroundResource(R.drawable.background_black_stroke_for_ads)
            binding.creditsTextView.setTextColor(binding.creditsTextView.resources.getColor(R.color.white))
        }

        // The offerwall color is applied only when both option colors are non-empty; the survey
        // color is only checked. Otherwise the offer's primaryColor is used, if it has one.
        if (!hexColorSurveyOptionBackground.isNullOrEmpty() && !hexColorOfferwallOptionBackground.isNullOrEmpty()) {
            binding.backgroundConstraintLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(hexColorOfferwallOptionBackground)))
        } else
        if (offer?.primaryColor != null) {
            binding.backgroundConstraintLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(offer.primaryColor)))
        }

        // Reset to invisible first because refreshState runs again after a refetch. If an offer is
        // both red-hot and in progress, the in-progress icon wins because it is set last.
        binding.stateImageView.visibility = View.INVISIBLE
        if (offer?.isRedHot == true) {
            binding.stateImageView.visibility = View.VISIBLE
            binding.stateImageView.setImageResource(R.drawable.dollar_red_hot_icon)
        }
        if (offer?.isInProgress == true) {
            binding.stateImageView.visibility = View.VISIBLE
            binding.stateImageView.setImageResource(R.drawable.dollar_inprogress_icon)
        }


        // Reset for the same reason, so a re-rendered offer that is no longer completed hides the
        // badge.
        binding.stateCompletedImageView.visibility = View.INVISIBLE

        if (offer?.isCompleted == true) {
            binding.stateCompletedImageView.visibility = View.VISIBLE
        }

        if (offer?.isCompleted == true) {
            // A completed offer gets a grey button with the completed text, and an empty click
            // listener replaces any earlier one, so taps do nothing.
            ViewCompat.setBackgroundTintList(binding.option1Button, context?.resources?.getColor(R.color.lightGrey)?.let {
                ColorStateList.valueOf(it)
            })
            binding.option1Button.text = getString(R.string.allcompleted)
            binding.option1Button.setTextColor(context?.resources?.getColor(R.color.white) ?: 0)
            binding.option1Button.setClickListener {}
            binding.completedButtonStateView.visibility = View.VISIBLE
        } else {
            binding.option1Button.text = offer?.buttonText
            // On tap, an offer without a link is started through the view model with an observer
            // that ignores the response. An offer with a link opens it in an ACTION_VIEW activity
            // with FLAG_ACTIVITY_NEW_TASK. Nothing happens if the offer or its appName is null.
            binding.option1Button.setClickListener {
                offer?.let { offer->
                    offer.appName?.let { appName ->
                        try {
                            if (offer.link.isNullOrEmpty()) {
                                viewModel.startOffer(AdsController.userId.orEmpty(), AdsController.appPackage, appName).observe(this@VelveraOffersRegOptionsFragment, newObserver { response: offerwall.model.StartOfferResponse ->
                                })
                            } else {
                                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offer.link)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        } catch (e: Exception) {
                            showNeutralAlertDialog("Something went wrong! Could not open this offer at the moment." +
                                    " Please, restart the application and try again! If the issue still occurs, contact us.")
                        }
                    }
                }
            }
        }

        // Precedence: withBackgroundDrawable first, then the debug root color, otherwise a white
        // background on the scroll view.
        withBackgroundDrawable?.let {
            binding.root.setBackgroundResource(it)
        } ?: run {
            if (AdsController.debugEnabled) {
                binding.root.setBackgroundColor(resources.getColor(R.color.monetization_lib_white_red))
            } else {
                binding.rootScrolLView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }

        // The completed and active button state is applied a second time here with the same logic,
        // so the result is the same as the block above.
        if (offer?.isCompleted == true) {
            ViewCompat.setBackgroundTintList(binding.option1Button, context?.resources?.getColor(R.color.lightGrey)?.let {
                ColorStateList.valueOf(it)
            })
            binding.option1Button.text = getString(R.string.allcompleted)
            binding.option1Button.setTextColor(context?.resources?.getColor(R.color.white) ?: 0)
            binding.option1Button.setClickListener {}
            binding.completedButtonStateView.visibility = View.VISIBLE
        } else {
            binding.option1Button.text = offer?.buttonText
            binding.option1Button.setClickListener {
                offer?.let { offer->
                    offer.appName?.let { appName ->
                        try {
                            if (offer.link.isNullOrEmpty()) {
                                viewModel.startOffer(AdsController.userId.orEmpty(), AdsController.appPackage, appName).observe(this@VelveraOffersRegOptionsFragment, newObserver { response: offerwall.model.StartOfferResponse ->
                                })
                            } else {
                                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offer.link)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        } catch (e: Exception) {
                            showNeutralAlertDialog("Something went wrong! Could not open this offer at the moment." +
                                    " Please, restart the application and try again! If the issue still occurs, contact us.")
                        }
                    }
                }
            }
        }

        // A new adapter is created on every render, so a refetched offer replaces the previous
        // steps and conditions.
        binding.stepsRecycler.layoutManager = LinearLayoutManager(context)
        binding.stepsRecycler.adapter = OfferStepAdapter(offer?.stepsList)

        if (AdsController.debugEnabled) {
            binding.requirmentsTextView.setTextColor(resources.getColor(R.color.monetization_lib_velvera_red))
        }
        binding.requirmentsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A null conditions list gives an empty horizontal row, because the adapter reports zero
        // items.
        binding.requirmentsRecyclerView.adapter = OfferConditionsAdapter(offer?.conditionsList ?: null)

        // Runs after rendering, so an offer that comes back hidden, for example from the onStart
        // refetch, closes the screen through the activity's back handling.
        if (offer?.needToHide == true) {
            this.activity?.onBackPressed()
        }
    }

    companion object {
    }

}
