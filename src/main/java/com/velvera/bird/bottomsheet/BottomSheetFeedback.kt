/*
 * Shows a non-cancelable, expanded bottom sheet where the user types a feedback message and sends
 * it. Tapping send runs validate and then sendFeedback, which hands a map to
 * GeneralViewModel.sendFeedback. The view model's LiveData drive the rest. apiProgress swaps the
 * send label for the progress bar, apiError shows a message, and a non-null baseApiResponse
 * reports true to the listener and dismisses the sheet. Closing reports false instead.
 */
package com.velvera.bird.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.session.UserStore
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.performHapticTap
import app.throttle.helper.ViewUtils.showView
import com.velvera.bird.R
import com.velvera.withdrawfunds.bottomsheet.LibBaseBottomSheet as BaseBottomSheet
import com.velvera.bird.controller.Controller
import com.velvera.bird.databinding.BottomSheetFeedbackBinding
import com.velvera.bird.dialog.DialogHelper
import com.velvera.bird.model.base.BaseModel
import com.velvera.bird.viewmodel.GeneralViewModel

class BottomSheetFeedback : BaseBottomSheet(), View.OnClickListener {
    /**
     * Set through setButtonClick. When it is unset, results are dropped, but the sheet still
     * dismisses.
     */
    private var mButtonClick: BottomSheetFeedbackListener? = null
    private lateinit var mBinding: BottomSheetFeedbackBinding
    private var mViewModel: GeneralViewModel? = null

    override fun getTheme(): Int {
        return R.style.ThemeFullScreenBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = BottomSheetFeedbackBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot cancel the sheet, so this class closes it only
        // through the close button or a successful response.
        isCancelable = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        setExpanded(true)
        mBinding.clickListener = this
        initViewModel()
    }

    override fun show(activity: FragmentActivity): BaseBottomSheet? {
        return super.show(activity, "BottomSheetFeedback")
    }

    /**
     * The observers use the fragment as their owner, so they follow the sheet's lifecycle. The
     * view model comes from an AndroidViewModelFactory built with Controller.getInstance().
     */
    private fun initViewModel() {
        mViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(Controller.getInstance())
        )[GeneralViewModel::class.java]
        mViewModel?.apiProgress?.observe(
            this,
            { aBoolean: Boolean -> onApiProgress(aBoolean) })
        mViewModel?.apiError?.observe(this) { s: String -> onApiError(s) }
        mViewModel?.baseApiResponse?.observe(
            this
        ) { baseModel: BaseModel? -> onBaseApiResponse(baseModel) }
    }

    private fun onApiError(s: String) {
        DialogHelper().setMessage(s)
    }

    private fun onApiProgress(aBoolean: Boolean) {
        if (aBoolean) {
            mBinding.progressBar.showView()
            // While a request runs, the button text is cleared and the button is disabled. This
            // blocks a second send until apiProgress turns false.
            mBinding.btnSend.text = ""
            mBinding.btnSend.isEnabled = false
        } else {
            mBinding.progressBar.hideView()
            mBinding.btnSend.text = getString(R.string.send)
            mBinding.btnSend.isEnabled = true
        }
    }

    private fun onBaseApiResponse(baseModel: BaseModel?) {
        try {
            // A null response is ignored and the sheet stays open. Any exception from the listener
            // or from dismiss is printed, not rethrown.
            if (baseModel != null) {
                mButtonClick?.onButtonClick(true)
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendFeedback() {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["message"] = mBinding.edtMessage.text.toString()
        // userId is added only when a stored user with an id exists, and it is sent as a string.
        if (UserStore.loadUser()?.id != null) {
            hashMap["userId"] = UserStore.loadUser()?.id.toString()
        }
        mViewModel?.sendFeedback(hashMap)
    }

    private fun validate(): Boolean {
        // An empty message is not sent; the hint changes to ask for one instead. Text made only of
        // spaces passes this check.
        if (mBinding.edtMessage.text.toString().isEmpty()){
            mBinding.edtMessage.hint = getString(R.string.please_enter_message)
            return false
        }
        else
            return true
    }

    override fun onClick(v: View?) {
        if (v != null) {
            v.performHapticTap()
        }
        if (v === mBinding.btnSend){
            if (validate())
            sendFeedback()
        }
        else if (v === mBinding.btnClose){
            mButtonClick?.onButtonClick(false)
            dismiss()
        }

    }

    fun setButtonClick(buttonClick: BottomSheetFeedbackListener) {
        mButtonClick = buttonClick
    }

    interface BottomSheetFeedbackListener {
        fun onButtonClick(btn: Boolean)
    }
}
