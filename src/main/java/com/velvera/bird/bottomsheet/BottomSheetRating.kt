/*
 * Shows a rating prompt as a bottom sheet that stays open until the user taps either its rating
 * button or its close button. onCreateView inflates the binding and turns off cancelling, and
 * onViewCreated then sends both buttons' clicks to onClick. onClick tells the optional listener
 * which button was tapped and then dismisses the sheet.
 */
package com.velvera.bird.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velvera.bird.R
import com.velvera.withdrawfunds.bottomsheet.LibBaseBottomSheet as BaseBottomSheet
import com.velvera.bird.databinding.BottomSheetRatingBinding
import app.throttle.helper.ViewUtils.performHapticTap

class BottomSheetRating : BaseBottomSheet(), View.OnClickListener{

    private lateinit var mBinding: BottomSheetRatingBinding

    var mButtonClick: ButtonClickListener? = null

    private fun initUi() {
        setExpanded(true)
        // mBinding is lateinit, so this must run after onCreateView has assigned it, which
        // onViewCreated guarantees.
        mBinding.clickListener = this@BottomSheetRating
    }

    override fun onClick(v: View?) {
        v?.performHapticTap()
        // The listener is called before dismiss, and a null listener still lets the sheet close;
        // clicks from any other view are ignored.
        if(v == mBinding.btnRating ){
            mButtonClick?.onButtonClick(isPositive = true)
            this@BottomSheetRating.dismiss()
        } else if(v == mBinding.btnClose){
            mButtonClick?.onButtonClick(isPositive = false)
            this@BottomSheetRating.dismiss()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = BottomSheetRatingBinding.inflate(inflater, container, false)
        // With cancelling off, back presses and outside taps do nothing, so the two buttons are
        // the only way to close the sheet.
        isCancelable = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun show(activity: FragmentActivity): BaseBottomSheet? {
        return super.show(activity, "BottomSheetRating")
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    companion object {
    }

    interface ButtonClickListener {
        fun onButtonClick(isPositive: Boolean)
    }

}
