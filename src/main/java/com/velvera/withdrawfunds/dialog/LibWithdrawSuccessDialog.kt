/*
 * Shows a centered success dialog with the withdrawn amount and four share choices: Instagram or
 * Facebook, each as a story or a post. Each choice opens LibSelectTemplateDialog for that app,
 * type and withdrawId. The name chosen there is passed to buttonClick, typed by the nested
 * ButtonClickListener, and this dialog then dismisses. Closing goes through LibWithdrawViewModel:
 * the close icon requests cancellation, and the observed response triggers "Close" and dismiss.
 * withdrawId and amount must be set before the view is created, because initUi reads them once.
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
import app.util.PrefsStore

import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.databinding.LibDialogWithdrawSuccessBinding
import com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding
import com.velvera.withdrawfunds.model.LibTemplate
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import com.google.gson.Gson

import java.text.DecimalFormat

class LibWithdrawSuccessDialog : LibBaseDialog(), View.OnClickListener {
    lateinit var binding: LibDialogWithdrawSuccessBinding
    lateinit var loaderBinding: LibLayoutAnimatedLoaderBinding
    private var mViewModel: LibWithdrawViewModel? = null

    /**
     * Handed to every template dialog so it acts on this withdrawal.
     */
    var withdrawId: String = ""
    /**
     * Read only in initUi; a later change does not update txtAmount.
     */
    var amount: Double = 0.0

    var buttonClick: ButtonClickListener? = null

    companion object {
        private val TAG = "LibWithdrawSuccessDialog"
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
     * Ensures a PrefsStore exists and binds the config that Gson parses from the stored JSON. The
     * amount is written straight into txtAmount, so 3 becomes "3.00 USD".
     */
    private fun initUi() {
        binding.clickListener = this
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore()
        }
        binding.config =
            Gson().fromJson(PrefsStore.instance!!.prefs.getString("wallet_fund_WITHDARW_CONFIG", ""), LibWithdrawConfig::class.java)
        binding.txtAmount.text = String.format(DecimalFormat("#0.00").format(amount) + " USD")
        initViewModel()
    }

    /**
     * Scoped to this dialog, with LibController.getInstance() as the factory's Application. The
     * three observers are tied to viewLifecycleOwner, which is only valid once onCreateView has
     * returned.
     */
    private fun initViewModel() {
        mViewModel =
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory(LibController.getInstance())
            )[LibWithdrawViewModel::class.java]

        mViewModel?.apiProgressMulti?.observe(viewLifecycleOwner) { response ->
            onApiProgress(response)
        }
        mViewModel?.apiError?.observe(viewLifecycleOwner) { response ->
            onApiError(response)
        }
        mViewModel?.cancelSharePaymentApiResponse?.observe(viewLifecycleOwner) { response ->
            onCancelSharePayment(response)
        }
    }

    /**
     * Every entry toggles the loader, so for a=true then b=false in iteration order it ends
     * hidden. layoutContent is shown on each entry regardless.
     */
    fun onApiProgress(map: Map<String, Boolean>) {
        for ((tag, isShow) in map) {
            if (isShow) {
                loaderBinding.loaderView.show()
            } else {
                loaderBinding.loaderView.hide()
            }
            binding.layoutContent.show()
        }
    }

    /**
     * A blank message is dropped rather than shown as an empty toast.
     */
    fun onApiError(message: String) {
        if (message.isNotEmpty()) {
            toast(message)
        }
    }

    /**
     * Triggered by the cancel response, whose content is ignored. The listener gets "Close" first,
     * then dismiss runs, and any exception is printed.
     */
    fun onCancelSharePayment(jsonObject: LibTemplate?) {
        try {
            buttonClick?.onButtonClick("Close")
            this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped when no activity is attached. The child is shown under a tag such as
     * "instagram_story", and its callback forwards the name and then dismisses this dialog.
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
                        this@LibWithdrawSuccessDialog.dismiss()
                    }
                }).show(mainActivity, "${applicationName}_${type}")
        }
    }

    /**
     * Only the close icon goes through the view model; the share layouts open the template dialog
     * directly.
     */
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
     * Both bindings must be ready before onViewCreated calls initUi.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LibDialogWithdrawSuccessBinding.inflate(inflater, container, false)
        loaderBinding = LibLayoutAnimatedLoaderBinding.bind(binding.root)
        return binding.root
    }

    /**
     * Sizes the window to full width and content height, centered.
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

    /**
     * Receives "Close" or a template dialog's reported name from this dialog.
     */
    interface ButtonClickListener {
        fun onButtonClick(name: String)
    }
}
