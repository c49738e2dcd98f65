/*
 * Shows one LibProofOfPayment. The caller sets proofOfPayment and, optionally, buttonClick, then
 * shows the dialog. onCreateView binds the proof and the withdraw config, and the close button
 * reports "close" before dismissing. onStart stretches the window to full width.
 */
package com.velvera.withdrawfunds.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.WithdrawHelper
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.LibDialogProofDetailBinding
import com.velvera.withdrawfunds.model.LibProofOfPayment

/** One payment proof, full size, with a close button. */
class LibProofDetailDialog : LibBaseDialog() {
    lateinit var binding: LibDialogProofDetailBinding
    /**
     * This is read only once, in onCreateView, so it must be set before the dialog is shown. It is
     * not saved with the fragment's state.
     */
    var proofOfPayment: LibProofOfPayment? = null
    var buttonClick: ButtonClickListener? = null

    interface ButtonClickListener {
        fun onButtonClick(type: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment's style has to be in place before
        // its dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.PlaygroundDialogTransparentFragmentStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LibDialogProofDetailBinding.inflate(inflater, container, false)
        binding.data = proofOfPayment
        binding.config = WithdrawHelper.getWithdrawConfig()
        binding.btnClose.setOnClickListener {
            buttonClick?.onButtonClick("close")
            // This closes the dialog even when the host activity has already saved its state.
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, once the window exists. The dialog then spans the screen's
        // width and takes its content's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
