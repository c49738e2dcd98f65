/*
 * Subclasses call toast for messages and show to put themselves on screen. toast keeps only the
 * latest Toast and styles an inflated layout with the withdraw config's gradient. show returns
 * this dialog when it appears, and null when it was skipped or failed.
 */
package com.velvera.withdrawfunds.dialog

import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.BindingAdapters
import app.util.WithdrawHelper
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.LibLayoutToastBinding

/**
 * Base of the withdraw library's dialogs: a toast in the config's colours, and show by tag
 * (one dialog a tag, never on a finishing activity), as LibBaseBottomSheet does for the sheets.
 */
open class LibBaseDialog : DialogFragment() {
    private var toast: Toast? = null

    fun toast(message: String) {
        // The previous toast is cancelled first, so quick messages replace each other instead of
        // queuing up.
        toast?.cancel()
        toast = Toast(requireContext())
        LibLayoutToastBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.lib_layout_toast, null)).apply {
            tvTitle.text = message
            // Both gradient ends fall back to the same colour, so without a config the background
            // is one flat colour.
            BindingAdapters.setGradientBackground(
                tvTitle,
                WithdrawHelper.getWithdrawConfig()?.startTopGradientColors ?: "#572A93",
                WithdrawHelper.getWithdrawConfig()?.endTopGradientColors ?: "#572A93",
                50f, 50f, 50f, 50f,
            )
            // Custom toast views are deprecated on newer Android versions, hence the suppression.
            @Suppress("DEPRECATION")
            toast?.view = root
        }
        toast?.duration = Toast.LENGTH_SHORT
        toast?.show()
    }

    open fun show(activity: FragmentActivity): LibBaseDialog? = show(activity, javaClass.simpleName)

    fun show(activity: FragmentActivity, tag: String): LibBaseDialog? {
        return try {
            if (activity.isFinishing || activity.isDestroyed) return null
            // Only one dialog may exist per tag. A second show with the same tag returns null, so
            // two quick taps open a single dialog.
            if (activity.supportFragmentManager.findFragmentByTag(tag) != null) return null
            // showNow commits at once, so the tag check above already sees this dialog on the very
            // next call.
            showNow(activity.supportFragmentManager, tag)
            this
        } catch (e: Exception) {
            // A failure is printed and reported as null instead of being thrown to the caller.
            e.printStackTrace()
            null
        }
    }
}
