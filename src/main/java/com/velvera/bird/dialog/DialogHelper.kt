/*
 * Builds and shows a configurable alert dialog fragment: callers chain setters to fill private
 * fields, then call show, and onViewCreated copies those fields onto the inflated
 * LayoutAlertDialogBinding views. The same fields are written to the instance-state bundle and
 * read back in onCreate, so a recreated dialog shows the same content. Button taps go through
 * onClick, which reports true or false to the ButtonClickListener and then dismisses. The setters
 * must run before show, because the views read the fields only once, when they are created.
 */
package com.velvera.bird.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.makeInvisible
import app.throttle.helper.ViewUtils.performHapticTap
import app.throttle.helper.ViewUtils.showView
import com.velvera.bird.databinding.LayoutAlertDialogBinding
import androidx.fragment.app.FragmentActivity
import ui.callback.ButtonClickListener

class DialogHelper : BaseDialog(), View.OnClickListener {

    private var title: String? = null
    private var message: String? = null
    private var positive: String? = null
    private var negative: String? = null
    private var additionalMessage: String? = null
    
    /**
     * Resource ids, where 0 means not set. additionalIconSize holds a dimension resource id, not a
     * pixel value.
     */
    private var icon = 0
    private var lottieFile = 0
    private var additionalIcon = 0
    private var additionalIconSize = 0
    
    /**
     * Written to the dialog in onCreateView. The default true lets back-press cancel the dialog.
     */
    private var isCancel = true
    private var isShowCloseIcon = true
    
    /**
     * Set in onCreateView, so onViewCreated, setTextData and onClick must not run before it.
     */
    private lateinit var mBinding: LayoutAlertDialogBinding
    
    private fun setTextData() {
        icon.takeIf { it != 0 }?.let {
            mBinding.imageViewIcon.setImageResource(icon)
            mBinding.imageViewIcon.showView()
            mBinding.lottieView.hideView()
        } ?: mBinding.imageViewIcon.hideView()
        
        // Runs after the icon block, so when both icon and lottieFile are set, the Lottie view
        // wins. For example, icon=5 and lottieFile=7 first shows the image, then hides it and
        // shows the animation.
        if (lottieFile != 0) {
            mBinding.lottieView.setAnimation(lottieFile)
            mBinding.lottieView.showView()
            mBinding.imageViewIcon.hideView()
        } else {
            mBinding.lottieView.hideView()
        }

        if (icon == 0 && lottieFile == 0) {
            mBinding.imageViewIcon.hideView()
        }
        
        if (!title.isNullOrEmpty()) {
            mBinding.txtTitle.text = title
            mBinding.txtTitle.showView()
        } else {
            // An empty title or message is made invisible rather than hidden through hideView.
            mBinding.txtTitle.makeInvisible()
        }

        if (!message.isNullOrEmpty()) {
            mBinding.txtMessage.text = message
            mBinding.txtMessage.showView()
        } else {
            mBinding.txtMessage.makeInvisible()
        }

        if (!additionalMessage.isNullOrEmpty()) {
            mBinding.txtAdditionalMessage.text = additionalMessage
            mBinding.txtAdditionalMessage.showView()
            mBinding.layoutAdditional.showView()
        } else {
            mBinding.txtAdditionalMessage.hideView()
        }

        additionalIcon.takeIf { it != 0 }?.let {
            mBinding.ivAdditionalIcon.setImageResource(it)
            mBinding.ivAdditionalIcon.showView()
            mBinding.layoutAdditional.showView()
        } ?: mBinding.ivAdditionalIcon.hideView()
        
        // The dimension is resolved to pixels and used for both width and height, giving a square
        // icon.
        additionalIconSize.takeIf { it != 0 }?.let {
            mBinding.ivAdditionalIcon.layoutParams.width = resources.getDimension(it).toInt()
            mBinding.ivAdditionalIcon.layoutParams.height = resources.getDimension(it).toInt()
        }
        if (negative.isNullOrEmpty()) {
            mBinding.btnNegative.hideView()
        } else {
            mBinding.btnNegative.text = negative
            mBinding.btnNegative.showView()
        }

        if (positive.isNullOrEmpty()) {
            mBinding.btnPositive.hideView()
        } else {
            mBinding.btnPositive.text = positive
            mBinding.btnPositive.showView()
        }

        if(isShowCloseIcon){
            mBinding.btnClose.showView()
        }else{
            mBinding.btnClose.makeInvisible()
        }
        
        // When both action buttons are gone, the close button is shown even if isShowCloseIcon is
        // false.
        if(mBinding.btnPositive.isGone){
            if(mBinding.btnNegative.isGone){
                mBinding.btnClose.showView()
            }
        }
    }
    
    /**
     * The negative and close buttons both report false, so a listener cannot tell them apart. Only
     * the positive path checks isAdded before dismissing.
     */
    override fun onClick(view: View?) {
        view?.let { it.performHapticTap() }
        when (view) {
            mBinding.btnPositive -> {
                dialogButtonClick?.onButtonClick(true)
                if (isAdded) dismissAllowingStateLoss()
            }
            mBinding.btnNegative -> {
                dialogButtonClick?.onButtonClick(false)
                dismissAllowingStateLoss()
            }
            mBinding.btnClose -> {
                dialogButtonClick?.onButtonClick(false)
                dismissAllowingStateLoss()
            }
        }
    }
    
    private fun setPropertiesValue() {
    }

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // A fragment recreated by the system is rebuilt with its default field values. This block
        // restores them using the same keys that onSaveInstanceState writes. The click listener is
        // not in the bundle.
        savedInstanceState?.let {
            icon = it.getInt("icon")
            lottieFile = it.getInt("lottieFile")
            title = it.getString("title")
            message = it.getString("message")
            positive = it.getString("positive")
            negative = it.getString("negative")
            isCancel = it.getBoolean("isCancel")
            additionalIcon = it.getInt("additionalIcon")
            additionalIconSize = it.getInt("additionalIconSize")
            isShowCloseIcon = it.getBoolean("isShowCloseIcon")
            additionalMessage = it.getString("additionalMessage")
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = LayoutAlertDialogBinding.inflate(inflater, container, false)
        // Touching outside never cancels the dialog. Back-press cancelling follows isCancel.
        dialog?.setCancelable(isCancel)
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding.root
    }
    
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("icon", icon)
        outState.putInt("lottieFile", lottieFile)
        outState.putString("title", title)
        outState.putString("message", message)
        outState.putString("positive", positive)
        outState.putString("negative", negative)
        outState.putBoolean("isCancel", isCancel)
        outState.putInt("additionalIcon", additionalIcon)
        outState.putInt("additionalIconSize", additionalIconSize)
        outState.putBoolean("isShowCloseIcon", isShowCloseIcon)
        outState.putString("additionalMessage", additionalMessage)
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds this instance as the layout's listener variable, so the layout's clicks can reach
        // onClick.
        mBinding.listener = this
        setTextData()
        setPropertiesValue()
        // Posted so the haptic tap fires after the root view has been laid out.
        mBinding.layoutMain.post { mBinding.layoutMain.performHapticTap() }
    }

    fun setAdditionalIcon(drawable: Int): DialogHelper {
        additionalIcon = drawable
        return this
    }

    fun setAdditionalIconSize(dimen: Int): DialogHelper {
        additionalIconSize = dimen
        return this
    }

    fun setAdditionalMessage(text: String?): DialogHelper {
        additionalMessage = text
        return this
    }

    fun setCancelableDialog(isCancelable: Boolean): DialogHelper {
        isCancel = isCancelable
        return this
    }

    fun setIcon(icon: Int): DialogHelper{
        this.icon = icon
        return this
    }

    fun setListeners(clickListener: ButtonClickListener?): DialogHelper{
        dialogButtonClick = clickListener
        return this
    }

    fun setLottieFile(lottieFile: Int): DialogHelper{
        this.lottieFile = lottieFile
        return this
    }

    fun setMessage(msg: String?): DialogHelper{
        this.message = msg
        return this
    }

    /**
     * Also turns the close icon off. Order matters: calling setShowCloseIcon(true) after this
     * method turns it back on, while calling it before is overwritten.
     */
    fun setNegativeButtonText(name: String?): DialogHelper{
        negative = name
        setShowCloseIcon(false)
        return this
    }

    fun setPositiveButtonText(name: String?): DialogHelper{
        positive = name
        return this
    }

    fun setShowCloseIcon(isShow: Boolean): DialogHelper{
        isShowCloseIcon = isShow
        return this
    }

    fun setTitle(msg: String?): DialogHelper{
        this.title = msg
        return this
    }

    override
    /**
     * Shows the dialog through BaseDialog under the fixed TAG.
     */
    fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }


    companion object {
        private const val TAG = "DialogHelper"
    }

}
