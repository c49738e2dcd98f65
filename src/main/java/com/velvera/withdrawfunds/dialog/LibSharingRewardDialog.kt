/*
 * Binds the withdraw config into the reward layout. The close button and the close image share one
 * listener, which notifies buttonClick and dismisses. Callers set buttonClick before showing.
 */
package com.velvera.withdrawfunds.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.WithdrawHelper
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.LibDialogSharingRewardBinding

/** Confirms that sharing earned the config's reward; either close button reports the click. */
class LibSharingRewardDialog : LibBaseDialog() {
    lateinit var binding: LibDialogSharingRewardBinding
    var buttonClick: SharingRewardButtonListener? = null

    interface SharingRewardButtonListener {
        fun onClicked()
    }

    companion object {
        /**
         * A fixed name that a caller can pass as the tag to show(activity, tag).
         */
        const val TAG = "LibSharingRewardDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PlaygroundDialogTransparentFragmentStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LibDialogSharingRewardBinding.inflate(inflater, container, false)
        binding.config = WithdrawHelper.getWithdrawConfig()
        // Because both views share one listener, either one gives a single onClicked and closes.
        // With a null buttonClick the dialog only closes.
        val close = View.OnClickListener {
            buttonClick?.onClicked()
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener(close)
        binding.imgClose.setOnClickListener(close)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart because the dialog's window only exists by then. It
        // becomes full width and wraps its content's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
