/*
 * Runs the withdraw-funds screen: it loads the withdraw config, then the user's withdraw info and
 * the payment providers, and lets the user pick a provider and open a detail sheet for it. On view
 * creation it wires the click listeners and LiveData observers, shows the loader and asks the view
 * model for the config after a short delay. A config reply updates the bound theme from stored
 * preferences and then requests info and options. The info reply fills the count and proof lists
 * and requests history. The options reply fills the provider list, and the selection kept in
 * withdrawOption decides what the withdraw button opens.
 */
package com.velvera.withdrawfunds.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter
import com.velvera.withdrawfunds.adapter.LibPaymentProofAdapter
import com.velvera.withdrawfunds.adapter.LibPaymentProviderAdapter
import com.velvera.withdrawfunds.bottomsheet.LibBottomSheetPaymentProof
import com.velvera.withdrawfunds.bottomsheet.LibBottomSheetTransactionHistory
import com.velvera.withdrawfunds.bottomsheet.LibBottomSheetWithdrawDetail
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.databinding.LibFragmentWithdrawBinding
import com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding
import com.velvera.withdrawfunds.dialog.LibProofDetailDialog
import com.velvera.withdrawfunds.model.LibProofOfPayment
import com.velvera.withdrawfunds.model.LibTransactionHistory
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.velvera.withdrawfunds.model.LibWithdrawInfo
import com.velvera.withdrawfunds.model.LibWithdrawOption
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import com.google.gson.Gson
import app.binding.hide
import app.binding.show
import app.binding.toCharList
import kotlin.math.roundToInt
import listener.ItemClickListener
import app.util.PrefsStore
import app.util.WithdrawHelper

internal class LibWithdrawFragment : LibBaseFragment(), ItemClickListener,
    View.OnClickListener {
    private lateinit var mBinding: LibFragmentWithdrawBinding
    private lateinit var loaderBinding: LibLayoutAnimatedLoaderBinding
    /**
     * Stays null until initViewModel runs, so any view-model call made before then does nothing.
     */
    private var mViewModel: LibWithdrawViewModel? = null
    /**
     * Bottom margin of the withdraw button in dp, set from outside before the view is created; 0
     * means the default of 8 dp is used.
     */
    var buttonMargin: Int = 0
    /**
     * The provider the withdraw button acts on; while it is null, taps on the button are ignored.
     */
    private var withdrawOption: LibWithdrawOption? = null
    /**
     * Handed to the payment-proof bottom sheet when "see all" is tapped.
     */
    private var transactionHistoryList = ArrayList<LibTransactionHistory>()

    private fun initUi() {
        mBinding.btnSeeTransaction.setOnClickListener {
            activity?.let {
                LibBottomSheetTransactionHistory().show(
                    it
                )
            }
        }
        // The listener property is initialised when the fragment is constructed, so it already
        // exists here even though it is declared further down.
        mBinding.adapterWithDrawOption = LibPaymentProviderAdapter(onPaymentProviderItemClick)
        mBinding.txtSeeAll.setOnClickListener {
            openPaymentProofBottomSheet()
        }
        // Needs the inflated bindings and a live viewLifecycleOwner, which is why initUi is only
        // called from onViewCreated.
        initViewModel()
        mBinding.btnWithdraws.setOnClickListener(this)
        // Example: buttonMargin 16 on a density-2 screen gives a 32 px bottom margin, while 0
        // falls back to 8 dp, which is 16 px.
        if (buttonMargin != 0) {
            setButtonMarginBottom(bottomMargin = buttonMargin)
        } else {
            setButtonMarginBottom()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun initViewModel() {
        // AndroidViewModelFactory takes an Application, so the controller instance is used as that
        // Application, and the view model is scoped to this fragment.
        mViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(LibController.getInstance())
        )[LibWithdrawViewModel::class.java]
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        mViewModel?.apiProgressMulti?.observe(viewLifecycleOwner) { onApiProgress(it) }
        mViewModel?.apiError?.observe(viewLifecycleOwner) { error ->
            onApiError(error)
        }
        mViewModel?.withdrawOptionApiResponse?.observe(viewLifecycleOwner) { response ->
            onWithdrawOptionResponse(
                response
            )
        }
        mViewModel?.withdrawConfigApiResponse?.observe(viewLifecycleOwner) { response ->
            onWithdrawConfigResponse(
                response
            )
        }
        mViewModel?.withdrawInfoApiResponse?.observe(viewLifecycleOwner) { response ->
            onWithdrawInfoResponse(
                response
            )
        }
        // Content stays hidden behind the loader until the config progress flag reports false.
        loaderBinding.loaderView.visibility = View.VISIBLE
        mBinding.layoutContent.visibility = View.GONE

        // load the withdraw config after a short delay
        mBinding.root.postDelayed({ mViewModel?.getWithdrawConfig() }, 300)
    }

    /**
     * An empty error string is treated as "no error" and shows nothing.
     */
    fun onApiError(error: String) {
        if (error.isNotEmpty()) {
            toast(error)
        }
    }

    /**
     * Only the config request's flag drives the loader: true shows the loader and hides the
     * content, false does the reverse, and other keys are ignored.
     */
    private fun onApiProgress(it: Map<String, Boolean>) {
        it.forEach { (key, value) ->
            if (key == "getWithdrawedConfig") {
                if (value) {
                    loaderBinding.loaderView.show()
                    mBinding.layoutContent.hide()
                } else {
                    loaderBinding.loaderView.hide()
                    mBinding.layoutContent.show()
                }
            }
        }
    }

    /**
     * A null config hides the whole content area, and exceptions are printed rather than allowed
     * to crash the screen.
     */
    fun onWithdrawConfigResponse(response: LibWithdrawConfig?) {
        try {
            if (response != null) {
                setWithdrawConfig(response)
            } else {
                mBinding.layoutContent.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onWithdrawInfoResponse(response: LibWithdrawInfo?) {
        try {
            if (response != null) {
                setWithdrawInfo(response)
            } else {
                mBinding.layoutContent.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or empty list hides the content; null entries are dropped before the list is copied
     * into an ArrayList for the adapter.
     */
    fun onWithdrawOptionResponse(response: List<LibWithdrawOption?>?) {
        try {
            if (response != null && response.isNotEmpty()) {
                setWithdrawOption(ArrayList(response.filterNotNull()))
            } else {
                mBinding.layoutContent.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        if (view == mBinding.btnWithdraws) {
            // With no selected provider the tap does nothing.
            val option = withdrawOption ?: return
            openBottomSheetWithdrawDetail(option)
        }
    }

    /**
     * The sheet's tag is the option name; a null option yields the tag "null". When the sheet's
     * button is pressed, the theme is reloaded and info is requested again, which in turn requests
     * history again.
     */
    private fun openBottomSheetWithdrawDetail(option: LibWithdrawOption?) {
        activity?.let {
            LibBottomSheetWithdrawDetail().apply {
                withdrawOption = option
                buttonClick = object : LibBottomSheetWithdrawDetail.ButtonClickListener {
                    override fun onButtonClick(type: String) {
                        this@LibWithdrawFragment.updateTheme()
                        this@LibWithdrawFragment.mViewModel?.getWithdrawInfo()
                    }
                }
            }.show(it, option?.name.toString())
        }
    }

    /**
     * The info is stored through WithdrawHelper first, and the layout is then bound to what the
     * helper returns rather than to the argument. History is requested only after info has
     * arrived.
     */
    private fun setWithdrawInfo(info: LibWithdrawInfo) {
        WithdrawHelper.saveWithdrawInfo(info)
        mBinding.info = WithdrawHelper.getWithdrawInfo()
        setPaymentNumberAdapter(info)
        setPaymentProofAdapter(info)
        mViewModel?.getMyWithdrawHistory()
    }


    /**
     * The count is turned into its decimal string (125 becomes "125") before toCharList. The
     * adapter is created on the first reply and only updated on later ones.
     */
    private fun setPaymentNumberAdapter(info: LibWithdrawInfo) {
        if (mBinding.adapterNumber == null) {
            mBinding.adapterNumber = LibPaymentNumberAdapter(info.withdrawsCount.toString().toCharList())
        } else {
            mBinding.adapterNumber?.updateItems(info.withdrawsCount.toString().toCharList())
        }
    }

    /**
     * Missing proofs become an empty list, so the adapter never receives null.
     */
    private fun setPaymentProofAdapter(info: LibWithdrawInfo) {
        if (mBinding.adapterProof == null) {
            mBinding.adapterProof =
                LibPaymentProofAdapter(info.proofOfPayments ?: ArrayList(), onProofPaymentListener)
        } else {
            mBinding.adapterProof?.updateItems(info.proofOfPayments ?: ArrayList())
        }
    }

    /**
     * Info and options are requested only after a non-null config, and updateTheme runs first so
     * the stored config is bound before they arrive.
     */
    private fun setWithdrawConfig(response: LibWithdrawConfig?) {
        try {
            if (response != null) {
                updateTheme()
                mViewModel?.getWithdrawInfo()
                mViewModel?.getWithdrawOption()
            } else {
                mBinding.layoutContent.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The button is shown only when at least one option is already flagged selected, and the first
     * such option becomes withdrawOption, or null if none is.
     */
    private fun setWithdrawOption(list: ArrayList<LibWithdrawOption>) {
        mBinding.adapterWithDrawOption?.submitList(list)
        mBinding.btnWithdraws.visibility =
            if (list.any { it.isSelected }) View.VISIBLE else View.GONE
        withdrawOption = list.firstOrNull { it.isSelected }
    }

    private fun setWithdrawSelectedItem(list: ArrayList<LibWithdrawOption>) {
        list.map {
            it.isSelected = false
        }
        for (i in list) {
            if (i.isSelected) {
                withdrawOption = i
                break
            }
        }
    }

    /**
     * Expects item[0] to be the clicked option and, optionally, item[1] to be the previously
     * selected position.
     */
    private val onPaymentProviderItemClick = object : ItemClickListener {
        override fun onItemClick(
            view: View?,
            position: Int?,
            id: Int?,
            vararg item: Any?
        ) {
            when (item[0]) {
                is LibWithdrawOption -> {
                    val option = item[0] as LibWithdrawOption
                    Log.e("TAG", WithdrawHelper.getWithdrawInfo()?.userBalance.toString())
                    // Balance and minimum are strings parsed as doubles, with a missing value
                    // counted as 0.0. Example: balance "50.0" against minimum "100.0" shows the
                    // alert; a null minimum lets any balance of at least 0 through.
                    if ((WithdrawHelper.getWithdrawInfo()?.userBalance ?: "0.0").toDouble() >=
                        (option.minWithdrawAmount ?: "0.0").toDouble()
                    ) {
                        withdrawOption = option
                        // Selection is matched by type across the whole current list; if the
                        // adapter or its list is null, the method returns before refreshing any
                        // rows.
                        mBinding.adapterWithDrawOption?.currentList?.map {
                            val opt: LibWithdrawOption = it
                            opt.isSelected = (option.type == opt.type)
                        } ?: return
                        position?.let { mBinding.adapterWithDrawOption?.notifyItemChanged(it) }
                        // -1 means there was no previous selection, so only the clicked row is
                        // redrawn.
                        val preSelectedItem = if (item.size >= 2) item[1] as Int else -1
                        if (preSelectedItem != -1) {
                            mBinding.adapterWithDrawOption?.notifyItemChanged(preSelectedItem)
                        }
                        mBinding.btnWithdraws.visibility = View.VISIBLE
                    } else {
                        toast(getString(R.string.min_balance_alert))
                    }
                }
            }
        }
    }

    /**
     * Opens a detail dialog for the tapped proof; the dialog's button callback does nothing.
     */
    private val onProofPaymentListener = object : ItemClickListener {
        override fun onItemClick(
            view: View?,
            position: Int?,
            id: Int?,
            vararg item: Any?
        ) {
            when (item[0]) {
                is LibProofOfPayment -> {
                    activity?.run {
                        val payment = item[0] as LibProofOfPayment
                        val buttonClick = object : LibProofDetailDialog.ButtonClickListener {
                            override fun onButtonClick(type: String?) {
                            }
                        }
                        val dailog = LibProofDetailDialog()
                        dailog.proofOfPayment = payment
                        dailog.buttonClick = buttonClick
                        dailog.show(this)
                    }
                }
            }
        }
    }

    /**
     * Creates the shared PrefsStore on first use, then parses the config JSON stored under this
     * key into the layout's config variable.
     */
    private fun updateTheme() {
        val json = Gson()
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore()
        }
        val prefsStore = PrefsStore.instance!!
        mBinding.config = json.fromJson<LibWithdrawConfig?>(
            prefsStore.prefs.getString(
                "wallet_fund_WITHDARW_CONFIG", ""
            ), LibWithdrawConfig::class.java
        )
    }

    private fun openPaymentProofBottomSheet() {
        activity?.run {
            val buttonClick = object : LibBottomSheetPaymentProof.ButtonClickListener {
                fun onButtonClick(type: String?) {
                }
            }
            val bottomSheet = LibBottomSheetPaymentProof()
            bottomSheet.transactionHistoryList = transactionHistoryList
            bottomSheet.buttonClick = buttonClick
            bottomSheet.show(this)
        }
    }

    /**
     * Converts dp to px using screen density; the top margin is fixed at 8 dp. Example: on a
     * density-3 screen with the default, top and bottom are both 24 px. The cast assumes the
     * button's parent is a RelativeLayout.
     */
    private fun setButtonMarginBottom(bottomMargin: Int = 8) {
        val layoutParams = mBinding.btnWithdraws.layoutParams as RelativeLayout.LayoutParams
        val scale = requireContext().resources.displayMetrics.density
        val pixelsTop = (8 * scale).roundToInt()
        val pixelsBottom = (bottomMargin * scale).roundToInt()
        layoutParams.setMargins(0, pixelsTop, 0, pixelsBottom)
        mBinding.btnWithdraws.layoutParams = layoutParams
    }

    /**
     * Intentionally empty; all setup happens in initUi, called from onViewCreated.
     */
    override fun init() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LibFragmentWithdrawBinding.inflate(inflater, container, false)
        // The loader views are bound from the same root, so they sit inside the fragment's own
        // layout rather than in a separate view.
        loaderBinding = LibLayoutAnimatedLoaderBinding.bind(mBinding.root)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * The fragment's own item callback is unused; list clicks go to the two listener objects
     * above.
     */
    override fun onItemClick(view: View?, position: Int?, id: Int?, vararg item: Any?) {

    }

    companion object
}
