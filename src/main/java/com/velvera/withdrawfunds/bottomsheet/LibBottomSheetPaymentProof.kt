/*
 * Shows withdraw statistics and a paged two-column grid of payment proofs in an expanded bottom
 * sheet; clicks open a transaction-history sheet or a proof detail dialog. onViewCreated calls
 * initUi, which binds the withdraw info and config, builds the grid adapter and
 * NestedGridPaginationHelper, registers view-model observers and requests page 0. Page requests
 * flow from the helper's callback into onNewPageCall and then, after a short delay, to the view
 * model. Results return through the proofOfPayments and apiError LiveData into the helper, so
 * setupAdapter must run before any request or observer fires.
 */
package com.velvera.withdrawfunds.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import listener.ItemClickListener

import app.binding.toCharList
import app.pagination.NestedGridPaginationHelper
import app.util.WithdrawHelper

import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter
import com.velvera.withdrawfunds.adapter.LibPaymentProofDetailAdapter
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.databinding.LibBottomsheetPaymentProofBinding
import com.velvera.withdrawfunds.dialog.LibProofDetailDialog
import com.velvera.withdrawfunds.model.LibProofOfPayment
import com.velvera.withdrawfunds.model.LibTransactionHistory
import com.velvera.withdrawfunds.model.LibWithdrawInfo
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel

class LibBottomSheetPaymentProof : LibBaseBottomSheet(), View.OnClickListener, ItemClickListener {

    /**
     * Created in setupAdapter; holds the loaded items, the loading state and the recycler view
     * that onApiError and onProofOfPayment act on.
     */
    private var paginationHelper: NestedGridPaginationHelper<LibProofOfPayment?>? = null
    var transactionHistoryList: ArrayList<LibTransactionHistory> = arrayListOf()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LibBottomsheetPaymentProofBinding
    var buttonClick: ButtonClickListener? = null
    private var mViewModel: LibWithdrawViewModel? = null

    companion object {
        private const val TAG = "LibBottomSheetPaymentProof"
    }

    /** ---------------------------------ui updates------------------------**/
    private fun initUi() {
        // onCreateDialog runs before onViewCreated, so the window-level full-screen layout in the
        // base setExpanded(Dialog) is not applied for this sheet. The flag still takes effect when
        // onShow stretches the sheet.
        setExpanded(true)
        with(WithdrawHelper.getWithdrawInfo()) {
            binding.info = this@with
            binding.config = WithdrawHelper.getWithdrawConfig()
            // The with receiver is the current withdraw info and may be null; it is bound and
            // passed on as is.
            setPaymentNumberAdapter(this)
        }
        setupAdapter()
        initViewModel()
        binding.btnSeeTransaction.setOnClickListener(this@LibBottomSheetPaymentProof)
        binding.imgBack.setOnClickListener(this@LibBottomSheetPaymentProof)
        onNewPageCall(0)
    }

    private fun setPaymentNumberAdapter(info: LibWithdrawInfo?) {
        // The count adapter is created once and then updated in place. Its input is the count's
        // string form: 125 gives "125", and a missing info or count gives "null".
        if (binding.adapterNumber == null) {
            binding.adapterNumber = LibPaymentNumberAdapter(
                info?.withdrawsCount.toString().toCharList()
            )
        } else {
            binding.adapterNumber?.updateItems(
                info?.withdrawsCount.toString().toCharList()
            )
        }
    }

    private fun setPaymentProofAdapter(info: LibWithdrawInfo?) {

    }

    private fun setupAdapter() {
        /// setup adapter
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // Two spans place proofs side by side; the same layout manager instance is handed to the
        // pagination helper below.
        binding.lbRvPaymentProof.layoutManager = layoutManager
        binding.adapterProof = LibPaymentProofDetailAdapter(
            requireContext(), this
        )

        /// setup pagination
        paginationHelper = NestedGridPaginationHelper(
            requireContext(), binding.errorView,
            binding.lbRvPaymentProof, binding.nestedScroll, layoutManager, binding.progressBar
        ) { onNewPageCall(it) }
    }

    /** ----------------------------view model callbacks ------------------------**/
    private fun initViewModel() {
        // Scoped to this fragment, so the view model and its LiveData live as long as this sheet,
        // not the activity.
        mViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(LibController.getInstance())
        ).get(LibWithdrawViewModel::class.java)

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        mViewModel?.apiProgressMulti?.observe(viewLifecycleOwner, ::onApiProgress)
        mViewModel?.apiError?.observe(viewLifecycleOwner, ::onApiError)
        mViewModel?.proofOfPayments?.observe(viewLifecycleOwner, ::onProofOfPayment)
    }

    private fun onApiError(message: String?) {
        // Null or empty messages are ignored entirely, so the loading indicator keeps its current
        // state.
        if (!message.isNullOrEmpty()) {
            toast(message)
            paginationHelper?.run {
                setLoadingVisibility(View.GONE)
                // the error view is only shown while nothing has been loaded yet
                if (loadingState == 0) {
                    showErrorMessage(View.VISIBLE, message)
                } else {
                    showErrorMessage(View.GONE, "")
                }
                // A null last item is dropped and its removal is reported at its old index. With 7
                // items and null at index 6, the list shrinks to 6 and notifyItemRemoved(6) is
                // called.
                if (items.size > 0 && items[items.size - 1] == null) {
                    items.removeAt(items.size - 1)
                    recyclerView.adapter?.notifyItemRemoved(items.size)
                }
            }
        }
    }

    /**
     * Public so the pagination helper's lambda can pass later page numbers here. The error view is
     * hidden and the loader shown at once, while the request itself is posted 300 ms later on the
     * root view.
     */
    fun onNewPageCall(page: Int) {
        paginationHelper?.showErrorMessage(View.GONE, "")
        paginationHelper?.setLoadingVisibility(View.VISIBLE)
        binding.root.postDelayed({
            mViewModel?.getProofOfPayments(page)
        }, 300)
    }

    private fun onProofOfPayment(proofList: List<LibProofOfPayment?>?) {
        try {
            // Null or empty results reach the helper as null with false. Otherwise nulls are
            // stripped first, so [a, null, b] is passed as [a, b] with true.
            if (proofList.isNullOrEmpty()) {
                paginationHelper?.onPageLoaded(null, false)
            } else {
                paginationHelper?.onPageLoaded(proofList.filterNotNull(), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onApiProgress(progress: Map<String, Boolean>) {

    }

    /** ------------------------lifecycle and ui click listeners--------------------------**/
    override fun getTheme(): Int {
        // Always returns the transparent style, whatever theme setStyle stored.
        return R.style.PlaygroundDialogTransparentFragmentStyle
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate, so this style replaces the one the base applies when
        // isApplyStyle is true.
        setStyle(STYLE_NO_TITLE, R.style.PlaygroundDialogTransparentFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching, because the dialog fragment places the returned root itself.
        binding = LibBottomsheetPaymentProofBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with the bound views by equality; any other view is ignored.
        when (v) {
            binding.imgBack -> {
                dismissAllowingStateLoss()
            }
            binding.btnSeeTransaction -> {
                this.activity?.let {
                    // Inside run, this refers to the TransactionHistoryButtonClick instance, which
                    // becomes the new sheet's buttonClick; a fresh sheet is built on every click.
                    TransactionHistoryButtonClick().run {
                        LibBottomSheetTransactionHistory().also { sheet ->
                            sheet.buttonClick = this
                            sheet.show(it)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(view: View?, method: Int?, position: Int?, vararg item: Any?) {
        this.activity?.let {
            // Expects the first vararg item to be a LibProofOfPayment; an empty array or another
            // type throws here.
            val proof = item[0] as LibProofOfPayment
            ProofDetailButtonClick().run {
                LibProofDetailDialog().also { dialog ->
                    dialog.buttonClick = this
                    dialog.proofOfPayment = proof
                    dialog.show(it)
                }
            }
        }
    }

    /**
     * Uses this class's tag, so while one proof sheet is attached, a second show returns null
     * instead of stacking another sheet.
     */
    override fun show(activity: FragmentActivity): LibBaseBottomSheet? {
        return super.show(activity, TAG)
    }

    /**
     * Declares no members; it only gives the buttonClick field its type.
     */
    interface ButtonClickListener
}
