package com.velvera.withdrawfunds.bottomsheet

import com.velvera.withdrawfunds.dialog.LibProofDetailDialog

/** The payment-proof sheet's listener for the history sheet it opens; it needs no callback. */
class TransactionHistoryButtonClick : LibBottomSheetTransactionHistory.ButtonClickListener

/** The payment-proof sheet's listener for a proof's detail dialog; closing needs nothing. */
class ProofDetailButtonClick : LibProofDetailDialog.ButtonClickListener {
    override fun onButtonClick(type: String?) {}
}
