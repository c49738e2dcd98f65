/*
 * Shows a single withdrawal record chosen from the history list. The record must be set on
 * withdrawHistory before show. initUi binds the record and config, picks the card colour and the
 * failed, sent or pending status, and decides whether the share-and-win row appears. Tapping that
 * row opens LibWithdrawShareWinDialog with this sheet as its listener. The dialog's answer in
 * onButtonClick then hides or shows the row again.
 */
package com.velvera.withdrawfunds.bottomsheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.LibBottomsheetTransactionDetailBinding
import com.velvera.withdrawfunds.dialog.LibWithdrawShareWinDialog
import com.velvera.withdrawfunds.model.LibTransactionHistory
import app.binding.getSimpleClassName
import app.binding.hide
import app.binding.loadImage
import app.binding.show
import listener.ButtonClickListener
import app.util.WithdrawHelper

class LibBottomSheetTransactionHistoryDetail : LibBaseBottomSheet(), View.OnClickListener,
    ButtonClickListener {

    companion object {

        private const val TAG = "LibBottomSheetTransactionHistoryDetail"

    }

    //region Instance
    lateinit var binding: LibBottomsheetTransactionDetailBinding
    /**
     * Read once in initUi and again when share-and-win is tapped; it is not restored by this class
     * when the fragment is recreated.
     */
    var withdrawHistory: LibTransactionHistory? = null
    //endregion

    //region Override Method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun getTheme(): Int = R.style.LibBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LibBottomsheetTransactionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onClick(v: View?) {

        if (v == binding.imgBack) {
            dismissAllowingStateLoss()
        } else if (v == binding.relShareAndWin) {
            // A missing record falls back to an amount of 0.0 and an empty id.
            openSuccessDialog(
                withdrawHistory?.amount ?: 0.0,
                withdrawHistory?.id ?: ""
            )
        }
    }

    //endregion

    //region custom Method

    private fun initUi() {
        setExpanded(true)
        binding.apply {
            info = WithdrawHelper.getWithdrawInfo()
            config = WithdrawHelper.getWithdrawConfig()
            history = withdrawHistory

            // A configured colour string such as "#FFFFFF" goes through Color.parseColor. A null
            // or empty value uses the gry_DADADA resource colour instead.
            if (!config?.lastTransactionCellBackgroundColor.isNullOrEmpty()) {
                llView.setCardBackgroundColor(
                    Color.parseColor(
                        config?.lastTransactionCellBackgroundColor
                    )
                )
            } else {

                llView.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.gry_DADADA)
                )
            }

            // Failed takes priority over sent. A record with isFailed=true and isSent=true shows
            // as failed, and one with both flags null or false shows as pending.
            if (withdrawHistory?.isFailed != null && withdrawHistory?.isFailed == true) {
                ivStatus.loadImage(config?.failedTransactionImage)
                txtStatus.text = getString(R.string.msg_failed)
            } else if (withdrawHistory?.isSent != null && withdrawHistory?.isSent == true) {
                ivStatus.loadImage(config?.successTransactionImage)
                txtStatus.text = getString(R.string.paypal_validate_title_sent)
            } else {
                ivStatus.loadImage(config?.waitingTransactionImage)
                txtStatus.text = getString(R.string.msg_pending)
            }

            // The row is hidden only when isShared is exactly true; null or false keeps it
            // visible.
            if (withdrawHistory?.isShared == true) {
                relShareAndWin.visibility = View.GONE
            } else {
                relShareAndWin.visibility = View.VISIBLE
            }

            imgBack.setOnClickListener(this@LibBottomSheetTransactionHistoryDetail)
            relShareAndWin.setOnClickListener(this@LibBottomSheetTransactionHistoryDetail)
        }
    }

    private fun openSuccessDialog(
        formattedAmount: Double,
        id: String
    ) {
        // The dialog is not shown once the sheet is detached from its activity.
        activity?.let {
            LibWithdrawShareWinDialog().apply {
                this.amount = formattedAmount
                this.withdrawId = id
                // The dialog reports back through onButtonClick on this sheet.
                buttonClick = this@LibBottomSheetTransactionHistoryDetail
            }.show(it, it.getSimpleClassName())
        }
    }

    override fun onButtonClick(data: String) {
        // The comparison ignores case, so "Share" or "SHARE" hides the row, and any other string
        // shows it.
        if (data.lowercase() == "share") {
            binding.relShareAndWin.hide()
        } else {
            binding.relShareAndWin.show()
        }
    }

    //endregion

    //region Show Method
    /**
     * This methods is like constructor used to show fragment with fragmentManager
     */
    override fun show(activity: FragmentActivity): LibBaseBottomSheet? {
        // The simple class name serves as the fragment tag.
        return super.show(activity, LibBottomSheetTransactionHistoryDetail::class.java.simpleName)
    }
    //endregion
}
