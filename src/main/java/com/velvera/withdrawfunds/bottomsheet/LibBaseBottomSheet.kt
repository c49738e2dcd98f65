/*
 * Provides a base bottom-sheet dialog fragment that subclasses extend to get styling, optional
 * full-height expansion, a keyboard mode, duplicate-safe showing and toasts. The flags set by
 * setExpanded(Boolean) and setKeyboard are read later, in onCreateDialog and again in onShow, so
 * they only take effect if set before those run. onCreateDialog registers this fragment as the
 * dialog's show listener. onShow then finds the sheet view, stores its behavior, hooks the hide
 * callback and, when expanded, stretches the sheet to the screen height.
 */
package com.velvera.withdrawfunds.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import app.binding.BindingAdapters
import app.util.WithdrawHelper
import app.window.WindowCallbackWrapper

import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.LibLayoutToastBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class LibBaseBottomSheet : BottomSheetDialogFragment() , DialogInterface.OnShowListener {

    /**
     * Single toast slot shared by toast, toastHtml and showCustomToast; each cancels the previous
     * toast before replacing it.
     */
    private var toast: Toast? = null
    private var expanded: Boolean = false
    private var showKeyboard: Boolean = false

    /**
     * Null until onShow finds the sheet view; hideBottomSheet treats null as "not shown yet".
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Read only in onCreate, so it must be changed before the fragment is created to skip the base
     * style.
     */
    var isApplyStyle = true

    companion object {
        private val TAG = "LibBaseBottomSheet"
    }

    /**
     * Returns 0 when there is no host activity or display, because the fresh DisplayMetrics keeps
     * its default height.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.let { host ->
            host.windowManager?.let {
                it.defaultDisplay?.getMetrics(displayMetrics)
            }
        }
        return displayMetrics.heightPixels
    }

    private fun showCustomToast(message: String) {
        toast?.cancel()
        toast = Toast(requireContext())
        // Inflates the custom layout without a parent and fills its title. When the withdraw
        // config or one of its colours is missing, the same fallback colour is used for both
        // gradient ends.
        LibLayoutToastBinding.bind(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.lib_layout_toast, null)
        ).apply {
            tvTitle.text = message
            BindingAdapters.setGradientBackground(
                tvTitle,
                WithdrawHelper.getWithdrawConfig()?.startTopGradientColors
                    ?: "#572A93",
                WithdrawHelper.getWithdrawConfig()?.endTopGradientColors
                    ?: "#572A93",
                50f, 50f, 50f, 50f,
            )
            toast?.setView(root)
        }
        toast?.setDuration(Toast.LENGTH_SHORT)
        toast?.show()
    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

        // Moving the sheet to the hidden state, for example by dragging it away, also dismisses
        // the fragment so it does not stay with an invisible sheet.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    open fun show(activity: FragmentActivity): LibBaseBottomSheet? {
        return show(activity, TAG)
    }

    /**
     * Returns this sheet when it was shown. Returns null when the activity is finishing or
     * destroyed, when a fragment with the same tag already exists, or when showing throws. showNow
     * commits synchronously, so the next call's tag lookup already finds this sheet.
     */
    fun show(activity: FragmentActivity, tag: String): LibBaseBottomSheet? {
        return try {
            if (activity.isFinishing || activity.isDestroyed) {
                return null
            }
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                this.showNow(activity.supportFragmentManager, tag)
                this
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** ---------------------------------life cycle ------------------------**/

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Once the dialog exists, its window callback is replaced by a WindowCallbackWrapper built
        // from the previous callback and the host activity. The method returns early when no
        // dialog was created.
        super.onActivityCreated(savedInstanceState)
        (dialog ?: return).window?.run {
            callback = WindowCallbackWrapper(callback, requireActivity())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isApplyStyle) {
            setStyle(STYLE_NORMAL, R.style.PlaygroundDialogFragmentStyle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both branches set the same base soft-input flag; the keyboard branch adds
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE to it.
        if (showKeyboard)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or 512)
        else
            dialog.window?.setSoftInputMode(512)
        // setExpanded(Dialog) returns null only for a null dialog, which super.onCreateDialog does
        // not return, so the assertion holds.
        return setExpanded(dialog)!!
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onShow(dialog: DialogInterface) {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog;
        // design_bottom_sheet is the material library's container for the sheet.
        val bottomDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheet?.run {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                addBottomSheetCallback(bottomSheetCallback)
            }
            val layoutParams = layoutParams
            // This return leaves onShow itself, not just run. For a sheet that is not expanded,
            // the dismiss and cancel listeners at the end are therefore not attached. They are
            // attached when the sheet is expanded or when no sheet view is found.
            if (expanded.not()) return

            // Peek height uses the full system screen height and the layout height uses the
            // activity display height, so even the collapsed state shows the whole sheet before it
            // is forced to expanded.
            bottomSheetBehavior?.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            layoutParams?.height = getWindowHeight()
            setLayoutParams(layoutParams)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Dismiss and cancel both go through dismissAllowingStateLoss, which does not throw if the
        // host state was already saved.
        bottomDialog.setOnDismissListener { dismissAllowingStateLoss() }
        bottomDialog.setOnCancelListener { dismissAllowingStateLoss() }
    }

    /**
     * Makes the window background transparent with a 0.75 dim and fills the screen when expanded.
     * It also registers this fragment as show listener so that onShow runs.
     */
    private fun setExpanded(dialog: Dialog?): Dialog? {
        dialog ?: return null
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(0.75f)
            if (expanded) {
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
        dialog.setOnShowListener(this)
        return dialog
    }

    /**
     * The plain toast stored here is cancelled again at the start of showCustomToast, so the
     * custom-view toast is the one left in the field.
     */
    fun toast(message: String) {
        if (toast != null) toast?.cancel()
        toast = Toast.makeText(this.activity, message, Toast.LENGTH_SHORT)
        toast?.show()
        showCustomToast(message)
    }

    /**
     * The message is wrapped in a big tag and parsed as legacy HTML, so markup inside the message
     * is rendered rather than shown as text.
     */
    fun toastHtml(message: String) {
        if (toast != null) toast?.cancel()
        toast = Toast.makeText(
            requireContext(), HtmlCompat.fromHtml(
                "<big>$message</big>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ), Toast.LENGTH_SHORT
        )
        toast?.show()
    }

    fun hideBottomSheet() {
        try {
            // Does nothing before onShow has set the behavior; any exception from dismiss is
            // printed and swallowed.
            bottomSheetBehavior ?: return
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun setKeyboard(showKeyboard: Boolean) {
        this.showKeyboard = showKeyboard
    }
}
