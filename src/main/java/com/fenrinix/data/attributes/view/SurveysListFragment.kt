/*
 * Hosts the survey grid: on each start it builds a fresh SurveysListAdapter from surveysOptionsMap
 * in a two-column layout, and once the view exists it colors the root from hexColor when that is
 * set. The fragment adds itself to CallbackRegistry.callbacks in onViewCreated and removes itself
 * in onDestroy, and onSurveyOptionAvailable and onSurveyOptionUnavailable pass options on to the
 * current adapter. Taps come in through onButtonClick, which may stop at a VPN check before
 * openSurveyOption sends the option to its provider's entry point. An intro dialog is shown only
 * the first time any instance's view is created, tracked by the shared
 * CallbackRegistry.initialized flag.
 */
package com.fenrinix.data.attributes.view

import ad.observer.AdsController
import ad.observer.CallbackRegistry
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.AdController
import app.core.SurveyRouter
import survey.SurveyManager
import analytics.FirebaseAnalytics
import com.fenrinix.data.R
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import com.fenrinix.data.base.view.BaseViewModelFragment
import com.fenrinix.data.databinding.SurveysListFragmentBinding
import offerwall.model.SurveyOption
import offerwall.model.SurveyProvider
import listener.DialogListener
import listener.SurveyClickListener

class SurveysListFragment : BaseViewModelFragment<AttributesViewModel, SurveysListFragmentBinding>(), SurveyClickListener {

    /**
     * Passed to Color.parseColor in onViewCreated, so it must be a form that parser accepts, such
     * as "#RRGGBB"; any other text throws IllegalArgumentException.
     */
    var hexColor:String? = null
    /**
     * Read in onStart, so it has to be set before the fragment starts to affect the list.
     */
    var surveysOptionsMap: Map<String, SurveyOption>? = null

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): SurveysListFragmentBinding {
        return SurveysListFragmentBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<AttributesViewModel> {
        return AttributesViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CallbackRegistry.callbacks.add(this)
        showSurveyDescIfNeeded()
        hexColor?.let {
            val color = Color.parseColor(it)
            binding.rootView.setBackgroundColor(color)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (CallbackRegistry.callbacks.contains(this)) {
            CallbackRegistry.callbacks.remove(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (AdsController.initFailed) {
            binding.rewardsImage.setImageResource(R.drawable.ic_ready_rewards)
        } else {
            binding.rewardsImage.setImageResource(R.drawable.ic_ready_to_stash)
        }
        // The adapter is rebuilt on every start, so options added earlier through addOption are
        // dropped and the list goes back to what the adapter's init selects from the map.
        binding.surveysRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.surveysRecyclerView.adapter = SurveysListAdapter(this, surveysOptionsMap)
    }

    override fun onButtonClick(surveyOption: SurveyOption) {
        context?.let {
            // The VPN check runs whenever consentChecked is not exactly true, which covers both
            // null and false.
            if (AdsController.consentChecked != true) {
                val cm =
                    it.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val allNetworks = cm.allNetworks
                var isVpnOn = false
                // Checks every network until one reports a VPN transport; networks without
                // capabilities are skipped.
                for (i in allNetworks.indices) {
                    val nwInfo = cm.getNetworkCapabilities(allNetworks[i])
                    if (nwInfo != null && nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        isVpnOn = true
                        break
                    }
                }
                // With a VPN active, the event is logged with the app package, an alert is shown
                // and the survey is not opened.
                if (isVpnOn) {
                    FirebaseAnalytics.getInstance(it).logEvent(
                        "vpn_block_dialog",
                        Bundle().apply {
                            putString("packageName", AdsController.appPackage)
                        })
                    val vpnDialogMsg = getString(R.string.turn_off_vpn)
                    showNeutralAlertDialog(vpnDialogMsg)
                    return
                }
                return openSurveyOption(surveyOption)
            }
            openSurveyOption(surveyOption)
        }
    }

    /**
     * The safe cast makes this a no-op when the recycler has no SurveysListAdapter.
     */
    fun onSurveyOptionAvailable(surveyOption: SurveyOption) {
        (binding.surveysRecyclerView.adapter as? SurveysListAdapter)?.addOption(surveyOption)
    }

    fun onSurveyOptionUnavailable(surveyOption: SurveyOption) {
        (binding.surveysRecyclerView.adapter as? SurveysListAdapter)?.removeOption(surveyOption)
    }

    private fun showSurveyDescIfNeeded() {
        // The flag is set before the dialog is shown, so a failed show is not retried by later
        // instances.
        if (CallbackRegistry.initialized) {
            return
        } else {
            CallbackRegistry.initialized = true
        }
        val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        // Any dialog already tagged SurveyStartFragment is removed in the same transaction before
        // the new one is added, so only one is shown.
        val prev = fragmentManager?.findFragmentByTag("SurveyStartFragment")
        if (prev != null && transaction != null) {
            transaction.remove(prev)
        }
        transaction?.addToBackStack(null)
        val fragment = SurveyStartFragment()
        fragment.shouldHideCancelOption = true
        fragment.setListener(SurveyStartCallback())
        // An exception from show is caught and ignored, and the grid then shows without the intro
        // dialog.
        try {
            if (transaction != null) {
                fragment.show(transaction, "SurveyStartFragment")
            }
        } catch (e: Exception) {

        }
    }
    /**
     * Ignores both outcomes; the intro dialog has no effect on the grid.
     */
    class SurveyStartCallback: DialogListener {
        override fun onContinue() {
        }
        override fun onCanceled() {
        }
    }

    fun openSurveyOption(surveyOption: SurveyOption) {
        // Providers without a branch, including any option whose provider was never set, fall
        // through to the empty else and nothing opens.
        when (surveyOption.provider) {
            SurveyProvider.POLLFISH -> {
                try {
                    // Pollfish starts only when AdController.instance exists; an
                    // IllegalArgumentException from starting the session is logged under the
                    // Pollfish tag rather than thrown.
                    AdController.instance?.also {
                        AdController.startSessionIfAttached(it)
                    }
                } catch (e: IllegalArgumentException) {
                    android.util.Log.e("Pollfish", e.message!!)
                }
            }

            SurveyProvider.BIT_LABS -> {
                // Needs an attached context; once detached the tap does nothing.
                context?.let { SurveyRouter.open(it) }
            }

            SurveyProvider.THEOREM_REACH -> {
                SurveyManager.getInstance().showSurveys()
            }

            else -> {
            }
        }
    }

    companion object
}
