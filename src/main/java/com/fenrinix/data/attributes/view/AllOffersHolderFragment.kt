/*
 * onViewCreated applies the optional background and inflates the two inner layouts into the
 * holder's containers. It then sets the provider-tile adapter and starts loading the app's own
 * offers. The offerwall response and, when enabled, the intro offers arrive through LiveData
 * observers bound to the view's lifecycle. Each arrival stores its result and rebuilds the social
 * adapter from whatever has come so far, so the two can arrive in either order. The adapters get
 * this fragment as their OfferClickListener, and both click paths replace it in its container with
 * a back-stack entry.
 */
package com.fenrinix.data.attributes.view

import ad.observer.AdsController
import ad.observer.MonetizationGlobals
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import api2.GetIntroOffers
import api2.OfferCache
import api2.OfferwallResponse
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import com.fenrinix.data.base.view.BaseViewModelFragment
import com.fenrinix.data.databinding.AllOffersFragmentBinding
import com.fenrinix.data.databinding.AllOffersFragmentHolderBinding
import com.fenrinix.data.databinding.AllOffersSocialFragmentSocialBinding
import com.ironsource.mediationsdk.IronSource
import com.makeopinion.cpxresearchlib.views.NorbeRoActivity
import com.offertoro.sdk.ui.activity.OfferToroWallActivity
import com.sysalin.ui.activities.MainActivity
import listeners.OfferClickListener
import offerwall.AdGemOfferwall
import offerwall.IntentCapture
import offerwall.TapjoyPlacementHolder
import offerwall.model.OfferOption
import offerwall.model.OfferProvider
import offerwall.model.SurveyOption
import offerwall.model.OffersSectionOffer
import unnamed.OfferwallActivity

/**
 * The offers tab (OffersFragment hosts it): the app's own offers from the offerwall server
 * (getOfferwallForUser, and the intro offer when [shouldMakeGetIntroOffer]) above the survey and
 * offerwall tiles (AllOffersAdapter, one for each provider the config turns on). A tile opens its
 * provider, a survey provider's tile the survey wall (SurveysListFragment); an own offer opens its
 * detail (VelveraOffersRegOptionsFragment). Both show in this fragment's place.
 */
class AllOffersHolderFragment : BaseViewModelFragment<AttributesViewModel, AllOffersFragmentHolderBinding>(),
    OfferClickListener {

    /**
     * A drawable resource id applied to the root and passed on to an offer's detail; null leaves
     * the layout's own background.
     */
    var withBackgroundDrawable: Int? = null
    /**
     * Read when the view is created, so it must be set before then to take effect.
     */
    var shouldMakeGetIntroOffer = false
    /**
     * The three colour strings go unchanged to both adapters and to the detail fragment; null is
     * passed on as is.
     */
    var hexColorSurveyOptionBackground: String? = null
    var hexColorOfferwallOptionBackground: String? = null
    var hexColorOptionText: String? = null

    /**
     * The latest result of each request, kept so every rebuild of the social adapter uses both;
     * each stays null until its request answers.
     */
    private var offerwallResponse: OfferwallResponse? = null
    private var introOffers: GetIntroOffers? = null
    private lateinit var offersBinding: AllOffersFragmentBinding
    private lateinit var socialBinding: AllOffersSocialFragmentSocialBinding

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): AllOffersFragmentHolderBinding =
        AllOffersFragmentHolderBinding.inflate(inflater, container, false)

    override fun getViewModelClass(): Class<AttributesViewModel> = AttributesViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBackgroundDrawable?.let { binding.root.setBackgroundResource(it) }
        // attachToParent is true, so each inflated layout goes into its container at once.
        offersBinding = AllOffersFragmentBinding.inflate(layoutInflater, binding.offersContainer, true)
        socialBinding = AllOffersSocialFragmentSocialBinding.inflate(layoutInflater, binding.socialOffersContainer, true)
        offersBinding.offersRecyclerView.layoutManager = LinearLayoutManager(context)
        offersBinding.offersRecyclerView.adapter = AllOffersAdapter(
            context, this, hexColorSurveyOptionBackground, hexColorOfferwallOptionBackground, hexColorOptionText
        )
        // The social list has no adapter yet; showOwnOffers sets one when the first response
        // arrives.
        socialBinding.socialOffersRecyclerView.layoutManager = LinearLayoutManager(context)
        loadOwnOffers()
    }

    private fun loadOwnOffers() {
        // A missing user id is sent as an empty string.
        val userId = AdsController.userId.orEmpty()
        viewModel.getOfferwallForUser(userId, AdsController.appPackage)
            .observe(viewLifecycleOwner, newObserver { response: OfferwallResponse ->
                offerwallResponse = response
                showOwnOffers()
            })
        if (shouldMakeGetIntroOffer) {
            viewModel.getIntroOffer(userId, AdsController.appPackage)
                .observe(viewLifecycleOwner, newObserver { intro: GetIntroOffers ->
                    introOffers = intro
                    showOwnOffers()
                })
        }
    }

    private fun showOwnOffers() {
        // A new adapter is built each time; when both requests answer, the second build has both
        // results.
        socialBinding.socialOffersRecyclerView.adapter = AllSocialOffersAdapter(
            this, offerwallResponse, null, introOffers,
            hexColorSurveyOptionBackground, hexColorOfferwallOptionBackground, hexColorOptionText
        )
    }

    /** A tile: its provider's survey wall or offerwall. */
    override fun onOfferClicked(offerOption: OfferOption) {
        // Without a host activity a tap is ignored.
        val activity = activity ?: return
        when (offerOption.provider) {
            // A survey provider opens through the survey wall, with its VPN check.
            OfferProvider.POLLFISH, OfferProvider.THEOREM_REACH, OfferProvider.BIT_LABS -> open(SurveysListFragment().also {
                @Suppress("UNCHECKED_CAST")
                it.surveysOptionsMap = AdsController.serviceCache as Map<String, SurveyOption>?
            })
            // Tapjoy content is shown only if it is already loaded; otherwise the tap does
            // nothing.
            OfferProvider.TAP_JOY -> TapjoyPlacementHolder.instance?.placement?.let { if (it.isContentReady) it.showContent() }
            // Fyber opens from the intent held by IntentCapture; if none is held, the tap does
            // nothing.
            OfferProvider.FYBER -> IntentCapture.instance?.intent?.let { startActivity(it) }
            OfferProvider.AD_GEM -> AdGemOfferwall.instance?.showOfferWall2(activity)
            OfferProvider.IRON_SOURCE -> IronSource.showOfferwall()
            OfferProvider.AYET -> startActivity(Intent(activity, OfferwallActivity::class.java).putExtra("adslotName", "offerwall"))
            // CPX Research needs the monetization SDK instance; while that is null the tap does
            // nothing.
            OfferProvider.CPX_RESEARCH -> MonetizationGlobals.monetizationSdk?.let {
                startActivity(NorbeRoActivity.companion.newIntent(activity, it.configuration, HashMap(), false))
            }
            OfferProvider.OFFERTORO -> startActivity(Intent(activity, OfferToroWallActivity::class.java))
            OfferProvider.NORRAVIA -> startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    /** One of the app's own offers: its detail, with its steps. */
    override fun onOfferClick(offer: OffersSectionOffer) {
        // The offer is stored in the shared OfferCache, since the detail fragment gets no
        // arguments; only the styling fields are set on it directly.
        OfferCache.offer = offer
        val detail = VelveraOffersRegOptionsFragment().also {
            it.withBackgroundDrawable = withBackgroundDrawable
            it.hexColorSurveyOptionBackground = hexColorSurveyOptionBackground
            it.hexColorOfferwallOptionBackground = hexColorOfferwallOptionBackground
            it.hexColorOptionText = hexColorOptionText
        }
        open(detail)
    }

    /** Shows [fragment] in this fragment's place; back returns to the offers. */
    private fun open(fragment: Fragment) {
        // A fragment's id is its container's id, so replacing by id puts the new fragment in this
        // one's place, and the back-stack entry lets back restore the offers.
        parentFragmentManager.beginTransaction()
            .replace(id, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * Takes no arguments; the public fields are set on the returned instance afterwards.
         */
        @JvmStatic
        fun newInstance(): AllOffersHolderFragment = AllOffersHolderFragment()
    }
}
