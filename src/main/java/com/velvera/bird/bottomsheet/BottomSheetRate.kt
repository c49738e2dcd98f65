/*
 * Shows a non-cancelable, expanded bottom sheet with three buttons and reports which one was
 * tapped. onClick maps yes, no and close to MODE_RATING, MODE_FEEDBACK and MODE_CANCEL. It passes
 * that code to the listener set by setButtonClick and dismisses the sheet in each of the three
 * cases.
 */
package com.velvera.bird.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.performHapticTap
import com.velvera.bird.R
import com.velvera.withdrawfunds.bottomsheet.LibBaseBottomSheet as BaseBottomSheet
import com.velvera.bird.databinding.BottomSheetRateBinding

class BottomSheetRate : BaseBottomSheet(), View.OnClickListener {
    /**
     * Optional: with no listener, a tap still dismisses the sheet.
     */
    private var mButtonClick: BottomSheetRateListener? = null
    private lateinit var binding: BottomSheetRateBinding

    override fun getTheme(): Int {
        return R.style.ThemeFullScreenBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetRateBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close the sheet, so it leaves only through one of
        // the three buttons.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        setExpanded(true)
        binding.clickListener = this
    }

    override fun show(activity: FragmentActivity): BaseBottomSheet? {
        return super.show(activity, "BottomSheetRate")
    }

    override fun onClick(v: View?) {
        if (v != null) {
            v.performHapticTap()
        }
        // Each branch compares against one of the binding's views. A view that matches none of
        // them only gets the haptic tap.
        when (v){
            binding.btnYes -> {
                mButtonClick?.onButtonClick(MODE_RATING)
                dismiss()
            }
            binding.btnNo -> {
                mButtonClick?.onButtonClick(MODE_FEEDBACK)
                dismiss()
            }
            binding.btnClose -> {
                mButtonClick?.onButtonClick(MODE_CANCEL)
                dismiss()
            }
        }
    }

    fun setButtonClick(buttonClick: BottomSheetRateListener) {
        mButtonClick = buttonClick
    }

    interface BottomSheetRateListener {
        fun onButtonClick(mode: Int)
    }

    /**
     * Result codes given to onButtonClick, one per button. Each value differs so a listener can
     * tell them apart.
     */
    companion object {
        const val MODE_RATING = 1
        const val MODE_FEEDBACK = 2
        const val MODE_CANCEL = 3
    }
}
