/*
 * Shows the user's withdrawal history in a bottom sheet and opens a detail sheet for a tapped
 * record. onCreateView inflates the layout and attaches the loader views to the same root.
 * onViewCreated then runs initUi, which binds withdraw info and config, creates the view model and
 * starts its observers. It also shows the loader with the content hidden and requests the history
 * 300 ms later. Progress updates toggle the loader and reveal the content. A history response
 * fills or refreshes the list adapter, or shows an error text when nothing came back.
 */
package com.velvera.withdrawfunds.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.adapter.LibTransactionHistoryAdapter
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.databinding.LibBottomsheetTransactionHistoryBinding
import com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding
import com.velvera.withdrawfunds.model.LibTransactionHistory
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import app.binding.hide
import app.binding.show
import listener.ItemClickListener
import app.util.WithdrawHelper

/**
 * Implements ItemClickListener so the history adapter reports row taps here, and
 * View.OnClickListener for the back image.
 */
class LibBottomSheetTransactionHistory : LibBaseBottomSheet(), ItemClickListener,
    View.OnClickListener {

    companion object{

        private const val TAG = "LibBottomSheetTransactionHistory"

    }

    /**
     * Stays null until initViewModel runs, so the observers and the delayed fetch reach it through
     * safe calls.
     */
    private var mViewModel: LibWithdrawViewModel? = null

    //region Instance
    lateinit var binding: LibBottomsheetTransactionHistoryBinding
    /**
     * Bound to views under binding.root rather than inflated separately, so the loader lives
     * inside this sheet's layout.
     */
    lateinit var loaderBinding: LibLayoutAnimatedLoaderBinding
    var buttonClick: ButtonClickListener? = null
    //endregion

    //region Interface
    interface ButtonClickListener {

    }
    //endregion

    //region Override Method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, and it uses the theme
        // returned by getTheme.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun getTheme(): Int = R.style.LibBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LibBottomsheetTransactionHistoryBinding.inflate(inflater, container, false)
        // Must run after the main binding is inflated, because it reads binding.root.
        loaderBinding = LibLayoutAnimatedLoaderBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onClick(v: View?) {
        // Only the back image is handled; clicks from any other view do nothing.
        if (v == binding.imgBack) {
            dismissAllowingStateLoss()
        }
    }

    override fun onItemClick(
        itemView: View?,
        adapterPosition: Int?,
        recyclerViewId: Int?,
        vararg item: Any?
    ) {

        // Does nothing once the fragment is detached from its activity.
        activity?.let {
            // Only the first vararg value is checked, and anything that is not a
            // LibTransactionHistory is ignored.
            val data = item[0]
            if (data is LibTransactionHistory) {

                // The record is set before show so that the detail sheet's initUi can read it when
                // its view is created.
                LibBottomSheetTransactionHistoryDetail().apply {
                    withdrawHistory = data
                }.show(it)
            }
        }
    }

    //endregion

    //region Private Method
    private fun initUi() {
        setExpanded(true)
        binding.apply {
            info = WithdrawHelper.getWithdrawInfo()
            config = WithdrawHelper.getWithdrawConfig()
        }

        initViewModel()

        // Content stays GONE until the first progress update, where onApiProgress calls show on
        // it.
        loaderBinding.loaderView.visibility = View.VISIBLE
        binding.apply {
            layoutContent.visibility = View.GONE
            imgBack.setOnClickListener(this@LibBottomSheetTransactionHistory)
        }

    }

    private fun initViewModel() {
        val controller = LibController.getInstance()
        // AndroidViewModelFactory takes an Application, and the controller instance is passed as
        // one; the view model is scoped to this fragment.
        mViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(controller)
        ).get(LibWithdrawViewModel::class.java)

        // All observers use viewLifecycleOwner, so updates stop once the sheet's view is
        // destroyed.
        mViewModel?.apiProgressMulti?.observe(viewLifecycleOwner, this::onApiProgress)
        mViewModel?.apiError?.observe(viewLifecycleOwner, this::onApiError)
        mViewModel?.historyApiResponse?.observe(
            viewLifecycleOwner,
            this::onMyHistoryDataResponse
        )
        // load the history after a short delay
        binding.root.postDelayed({ mViewModel?.getMyWithdrawHistory() }, 300)
    }


    /** --------------------------------------------------------------
     *                    //region Api response
     * ----------------------------------------------------------------*/


    private fun onMyHistoryDataResponse(model: List<LibTransactionHistory?>?) {
        try {
            // A null or empty list shows the error text. The list [a, null, b] reaches the adapter
            // as [a, b]. A list holding only nulls is non-empty, so it passes an empty list to the
            // adapter and shows no error.
            model?.takeIf { it.isNotEmpty() }?.let {
                setTransactionHistoryAdapter(ArrayList(it.filterNotNull()))
            } ?: run {
                binding.txtErrorHistory.show()
                binding.txtErrorHistory.text =
                    getString(R.string.msg_error_history)
            }
        } catch (e: Exception) {
            // Any exception while binding the response is printed and swallowed, so the sheet
            // stays open.
            e.printStackTrace()
        }
    }

    private fun onApiProgress(progress: Map<String, Boolean>) {
        // The entries are applied in iteration order, so the last one decides the loader state;
        // for example {x=true, y=false} ends with the loader hidden. An empty map changes nothing.
        progress.forEach {
            val show = it.value
            if (show) {
                loaderBinding.loaderView.show()
            } else {
                loaderBinding.loaderView.hide()
            }
            binding.layoutContent.show()
        }
    }

    private fun onApiError(error: String?) {
        // A null or empty message shows no toast.
        if ((error?.length ?: 0) > 0) {
            toast(error!!)
        }
    }
    //endregion

    private fun setTransactionHistoryAdapter(list: ArrayList<LibTransactionHistory>) {
        // The first response creates the adapter through data binding, and later responses reuse
        // it through updateItems.
        if (binding.adapterHistory == null) {
            binding.adapterHistory =
                LibTransactionHistoryAdapter(list, this)
        } else {
            binding.adapterHistory?.updateItems(list)
        }
    }
    //endregion

    //region Show Method
    /**
     * This methods is like constructor used to show fragment with fragmentManager
     */
    override fun show(activity: FragmentActivity): LibBaseBottomSheet? {
        // The simple class name serves as the fragment tag.
        return super.show(activity, LibBottomSheetTransactionHistory::class.java.simpleName)
    }
    //endregion
}
