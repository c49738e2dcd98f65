/*
 * Shows a centered dialog with the withdrawn amount and four share choices: Instagram or Facebook,
 * each as a story or a post. A choice opens LibSelectTemplateDialog for that app, type and
 * withdrawId, and the name it reports goes to buttonClick before this dialog closes. The close
 * icon only asks LibWithdrawViewModel to cancel; the cancel response is what sends "Close" and
 * dismisses. The caller sets withdrawId, amount and buttonClick before showing, since initUi reads
 * them once.
 */
package com.velvera.withdrawfunds.dialog

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.binding.hide
import app.binding.requirePackageInfo
import app.binding.show
import app.binding.showDialogSafely
import listener.ButtonClickListener
import app.util.PrefsStore

import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.databinding.LibDialogWithdrawShareWinBinding
import com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding
import com.velvera.withdrawfunds.model.LibTemplate
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import com.google.gson.Gson

import java.text.DecimalFormat

class LibWithdrawShareWinDialog : LibBaseDialog(), View.OnClickListener {
    lateinit var binding: LibDialogWithdrawShareWinBinding
    lateinit var loaderBinding: LibLayoutAnimatedLoaderBinding
    private var mViewModel: LibWithdrawViewModel? = null

    /**
     * Passed unchanged to each template dialog opened from here.
     */
    @JvmField
    var withdrawId: String = ""

    @JvmField
    var amount: Double = 0.0

    /**
     * Hears "Close" after a cancel response, or the name a template dialog reports, each time just
     * before dismiss.
     */
    @JvmField
    var buttonClick: ButtonClickListener? = null

    companion object {
        private val TAG = "LibWithdrawShareWinDialog"
        const val STORY = "story"
        const val POST = "post"
        const val INSTAGRAM = "instagram"
        const val FACEBOOK = "facebook"
    }

    private fun appInstalledOrNot(uri: String): Boolean {
        return try {
            this.context?.requirePackageInfo(uri)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Creates the shared PrefsStore if it is missing, then binds the withdraw config that Gson
     * parses from the stored JSON. An amount of 12.5 is shown as "12.50 USD".
     */
    private fun initUi() {
        binding.clickListener = this
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore()
        }
        binding.config =
            Gson().fromJson(PrefsStore.instance!!.prefs.getString("wallet_fund_WITHDARW_CONFIG", ""), LibWithdrawConfig::class.java)
        binding.withdrawAmount = String.format(DecimalFormat("#0.00").format(amount) + " USD")
        initViewModel()
    }

    /**
     * The view model is scoped to this dialog, with LibController.getInstance() given to the
     * factory as the Application. Because the observers use viewLifecycleOwner, this must run
     * after onCreateView, and the observers stop with the view.
     */
    private fun initViewModel() {
        mViewModel =
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(LibController.getInstance())
            )[LibWithdrawViewModel::class.java]

        mViewModel?.apiProgressMulti?.observe(viewLifecycleOwner) { onApiProgress(it) }
        mViewModel?.apiError?.observe(viewLifecycleOwner) { onApiError(it) }
        mViewModel?.cancelSharePaymentApiResponse?.observe(viewLifecycleOwner) { onCancelSharePayment(it) }
    }

    /**
     * Each tag in the map is applied in turn, so with several entries the loader keeps the state
     * of the last one iterated. The content layout is shown on each pass, and an empty map changes
     * nothing.
     */
    private fun onApiProgress(map: Map<String, Boolean>) {
        for ((tag, isShow) in map) {
            if (isShow) {
                loaderBinding.loaderView.show()
            } else {
                loaderBinding.loaderView.hide()
            }
            binding.layoutContent.show()
        }
    }

    private fun onApiError(message: String) {
        if (message.isNotEmpty()) {
            toast(message)
        }
    }

    /**
     * The response body is not read; its arrival alone sends "Close" to the listener before
     * dismiss. An exception from either step is printed, not thrown.
     */
    private fun onCancelSharePayment(jsonObject: LibTemplate?) {
        try {
            buttonClick?.onButtonClick("Close")
            this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing while detached from an activity. The child dialog's tag joins both parts, for
     * example "facebook_post".
     */
    private fun openShareTemplateDialog(applicationName: String, type: String) {
        activity?.let { mainActivity ->
            LibSelectTemplateDialog.newInstance(
                applicationName,
                type,
                withdrawId,
                object :
                    LibSelectTemplateDialog.ButtonClickListener {
                    override fun onButtonClick(name: String) {
                        buttonClick?.onButtonClick(name)
                        this@LibWithdrawShareWinDialog.dismiss()
                    }
                }).showDialogSafely(
                mainActivity,
                tag = "${applicationName}_${type}"
            )
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.imgClose) {
            mViewModel?.userCancelToShareWithdraw()
        } else if (view == binding.layoutInstaStory) {
            openShareTemplateDialog(INSTAGRAM, STORY)
        } else if (view == binding.layoutInstaPost) {
            openShareTemplateDialog(INSTAGRAM, POST)

        } else if (view == binding.layoutFBStory) {
            openShareTemplateDialog(FACEBOOK, STORY)

        } else if (view == binding.layoutFBPost) {
            openShareTemplateDialog(FACEBOOK, POST)
        }
    }

    /**
     * The loader binding reads from the same root, so its views live inside this layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LibDialogWithdrawShareWinBinding.inflate(inflater, container, false)
        loaderBinding = LibLayoutAnimatedLoaderBinding.bind(binding.root)
        return binding.root
    }

    /**
     * Sets full width, content height and centered gravity; the dialog window exists by onStart.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val dialogWindow = dialog.window
            dialogWindow?.attributes?.gravity = Gravity.CENTER
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

}
