/*
 * A bottom sheet that collects a destination, an amount and, for some options, a secondary field
 * for the chosen withdraw option, checks them, and then opens a confirmation sheet. After the view
 * is created, initUi fills the binding and subscribes to the view model. A button tap runs
 * validate and then opens LibBottomSheetWithdrawConfirmation, whose onConfirm builds the request
 * map and calls withdrawAmount. The view model's LiveData then toggles the loader, shows errors as
 * toasts, and delivers the response, which updates the balance and opens the success dialog.
 * withdrawOption must be set before the view is created, because initUi copies it into the
 * binding.
 */
package com.velvera.withdrawfunds.bottomsheet

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.getSimpleClassName
import app.binding.hide
import app.binding.show
import app.binding.showDialogSafely
import app.binding.trimmedText
import app.util.PrefsStore
import app.util.WithdrawHelper
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.controller.LibController
import com.velvera.withdrawfunds.databinding.LibBottomsheetWithdrawDetailBinding
import com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding
import com.velvera.withdrawfunds.dialog.LibWithdrawSuccessDialog
import com.velvera.withdrawfunds.model.LibObjectBaseModel
import com.velvera.withdrawfunds.model.LibTransactionHistory
import com.velvera.withdrawfunds.model.LibWithdrawInfo
import com.velvera.withdrawfunds.model.LibWithdrawOption
import com.velvera.withdrawfunds.viewmodel.LibWithdrawViewModel
import com.google.gson.Gson
import kotlin.math.roundToInt

class LibBottomSheetWithdrawDetail :
    LibBaseBottomSheet(), View.OnClickListener {

    companion object {
        private const val TAG = "LibBottomSheetWithdrawDetail"
    }

    lateinit var binding: LibBottomsheetWithdrawDetailBinding
    /**
     * Set by the caller before showing. initUi copies it into the binding, while the confirmation
     * sheet receives this field directly.
     */
    var withdrawOption: LibWithdrawOption? = null

    /**
     * Receives the name chosen in the success dialog, and an empty string whenever this sheet is
     * cancelled or dismissed.
     */
    var buttonClick: ButtonClickListener? = null
    /**
     * Bound to the root of the detail layout in onCreateView, so the loader view lives inside that
     * layout.
     */
    lateinit var loaderBinding: LibLayoutAnimatedLoaderBinding
    /**
     * Stays null until initViewModel runs from onViewCreated; every call goes through ?. so
     * earlier calls do nothing.
     */
    private var mViewModel: LibWithdrawViewModel? = null

    /***
     * @apiProgress => KEY METHOD NAME and Value is Boolean
     */
    private fun onApiProgress(apiProgress: Map<String, Boolean?>) {
        // Only the "requestMoneyWithdraw" entry has an effect: true shows the loader and false
        // hides it. Other keys fall through the when.
        apiProgress.forEach {
            val methodName = it.key
            val status = it.value!!
            when (methodName) {
                "requestMoneyWithdraw" -> {
                    if (status) {
                        loaderBinding.loaderView.show()
                    } else {
                        loaderBinding.loaderView.hide()
                    }
                }
            }
        }
    }

    private fun onApiError(serverAppError: String) {
        // Empty messages are ignored, so an error emission of "" produces no toast.
        if (serverAppError.isNotEmpty()) {
            toast(serverAppError)
        }
    }

    private fun onWithdrawResponse(data: LibObjectBaseModel<LibTransactionHistory?>?) {
        try {
            if (data != null) {
                // Falls back to 0.0 when the response payload or its amount is null; the same
                // value is passed to the success dialog.
                mViewModel?.updateUsersCurrentBalance(data.data?.amount ?: 0.0)
                // Creates the PrefsStore singleton on first use; validate repeats the same
                // pattern.
                if (PrefsStore.instance == null) {
                    PrefsStore.instance = PrefsStore()
                }
                val prefsStore = PrefsStore.instance!!
                // Rebinds the withdraw info from the JSON stored in preferences. Gson returns null
                // for the empty default, so a missing key leaves info null.
                binding.info = Gson().fromJson(
                    prefsStore.prefs.getString("wallet_fund_WITHDARW_INFO", ""),
                    LibWithdrawInfo::class.java
                )
                openSuccessDialog(data.data?.amount ?: 0.0)
            } else {
                // A null response hides the whole content layout instead of showing the success
                // dialog.
                binding.layoutContent.hide()
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so a failure before openSuccessDialog means no
            // success dialog appears.
            e.printStackTrace()
        }
    }


    private fun openSuccessDialog(amount: Double) {
        // Without an attached activity nothing is shown.
        activity?.let {
            val dialog = LibWithdrawSuccessDialog()
            dialog.amount = amount
            dialog.withdrawId = ""
            dialog.apply {
                buttonClick = (object : LibWithdrawSuccessDialog.ButtonClickListener {
                    override fun onButtonClick(name: String) {
                        // Forwards the chosen name and then dismisses this sheet. Dismissal runs
                        // onDismiss, so the listener is called a second time with an empty string.
                        this@LibBottomSheetWithdrawDetail.buttonClick?.onButtonClick(name)
                        this@LibBottomSheetWithdrawDetail.dismiss()
                    }
                })
            }
            dialog.showDialogSafely(it, it.getSimpleClassName())
        }
    }


    /**
     * Lazy, so one listener instance is reused for every confirmation. It reads the binding only
     * when onConfirm runs.
     */
    private val confirmationListener by lazy {
        object : LibBottomSheetWithdrawConfirmation.ConfirmationListener {
            override fun onConfirm() {
                val requestMoney: HashMap<String?, Any?> = hashMapOf()
                // The type comes from the binding's option; a null type becomes the string "null".
                requestMoney["type"] = binding.withdrawOption?.type.toString()
                requestMoney["cryptoEmail"] = binding.edtEmail.trimmedText()
                // Converts the amount to coins by multiplying by 100 and rounding, so "12.5"
                // becomes 1250. Rounding rather than truncating keeps a product that lands just
                // below a whole number from losing a coin.
                requestMoney["moneyRequestedInCoins"] =
                    (binding.edtAmount.trimmedText().toDouble() * 100).roundToInt()
                // secondaryField is added only when the option requires it.
                if (binding.withdrawOption?.isSecondaryFieldNeeded == true) {
                    requestMoney["secondaryField"] = binding.edtSecondaryName.trimmedText()
                }
                mViewModel?.withdrawAmount(requestMoney)
            }
        }
    }

    private fun openWithdrawConfirmationDialog() {
        activity?.let {
            val amount = binding.edtAmount.trimmedText().toDouble()
            val email = binding.edtEmail.trimmedText()
            val option = withdrawOption
            val bs = LibBottomSheetWithdrawConfirmation()
            bs.apply {
                buttonClick = confirmationListener
                withdrawOption = option
                this.amount = amount
                this.email = email
            }
            bs.show(it)
        }
    }


    /***
     * Initialize your ViewModel Lifecycle
     */
    private fun initViewModel() {
        // AndroidViewModelFactory takes an Application, so the controller instance serves as it.
        // The view model is scoped to this fragment.
        val controller = LibController.getInstance()
        mViewModel = ViewModelProvider(
            this, ViewModelProvider
                .AndroidViewModelFactory(controller)
        )[LibWithdrawViewModel::class.java]
        mViewModel?.let {
            // Observers use viewLifecycleOwner, which exists only once the view is created, so
            // this must run from onViewCreated.
            it.apiProgressMulti?.observe(viewLifecycleOwner) { progress -> onApiProgress(progress) }
            it.apiError?.observe(viewLifecycleOwner) { message -> onApiError(message) }
            it.withdrawApiResponse?.observe(viewLifecycleOwner) { data -> onWithdrawResponse(data) }
        }
    }


    override fun show(activity: FragmentActivity): LibBaseBottomSheet? {
        // TAG is the fragment tag used when the sheet is shown.
        return super.show(activity, TAG)
    }

    /***
     * Initialize your UI
     */
    private fun initUi() {
        setExpanded(true)
        initViewModel()
        // Initial info comes from the helper; after a successful withdrawal it is replaced by the
        // copy read from preferences.
        binding.info = WithdrawHelper.getWithdrawInfo()
        binding.withdrawOption = withdrawOption
        binding.config = WithdrawHelper.getWithdrawConfig()
        binding.btnWithdraws.setOnClickListener(this)
        // The secondary input and its container are shown or hidden together, according to the
        // option.
        if (withdrawOption?.isSecondaryFieldNeeded == true) {
            binding.layoutSecondaryName.show()
            binding.edtSecondaryName.show()
        } else {
            binding.layoutSecondaryName.hide()
            binding.edtSecondaryName.hide()
        }

    }


    private fun validate(): Boolean {
        try {
            // Checks run in order: empty destination, email format when isEmail is true, empty
            // amount, amount above the stored balance, and amount below the minimum. The first
            // failure shows its toast.
            val isValid = if (binding.edtEmail.trimmedText().isEmpty()) {
                toast("${getString(R.string.lib_text_enter)} ${binding.withdrawOption?.inputName}")
                false
            } else if (binding.withdrawOption?.isEmail == true && (TextUtils.isEmpty(binding.edtEmail.trimmedText()) || !Patterns.EMAIL_ADDRESS.matcher(
                    binding.edtEmail.trimmedText()
                ).matches())
            ) {
                toast("${getString(R.string.lib_text_invalid)} ${binding.withdrawOption?.inputName}")
                false
            } else if (binding.edtAmount.trimmedText().isEmpty()) {
                toast(getString(R.string.lib_err_no_amount_entered))
                false
            } else {
                val amount = binding.edtAmount.trimmedText().toDouble()
                if (PrefsStore.instance == null) {
                    PrefsStore.instance = PrefsStore()
                }
                val prefsStore = PrefsStore.instance!!
                val info = Gson().fromJson(
                    prefsStore.prefs.getString("wallet_fund_WITHDARW_INFO", ""),
                    LibWithdrawInfo::class.java
                )
                // The balance is parsed from the stored userBalance string, and missing info
                // counts as "0.0". With a balance of "50.00", an amount of 60 is rejected.
                if (amount > (info?.userBalance ?: "0.0").toDouble()) {
                    toast(getString(R.string.lib_err_amount_greterthan))
                    false
                } else if (binding.withdrawOption?.minWithdrawAmount != null && binding.edtAmount.trimmedText().isNotEmpty() && binding.edtAmount.trimmedText()
                        .toDouble() < binding.withdrawOption?.minWithdrawAmount?.toDouble()!!
                ) {
                    toast("${getString(R.string.lib_withdrwa_options_min_amount)} ${binding.withdrawOption?.minWithdrawAmount}")
                    false
                } else {
                    true
                }
            }
            // The secondary field is checked even when an earlier check has failed
            if (binding.withdrawOption?.isSecondaryFieldNeeded == true && binding.edtSecondaryName.trimmedText()
                    .isEmpty()
            ) {
                toast("${getString(R.string.lib_text_enter)} ${binding.withdrawOption?.secondaryInputName}")
                return false
            }
            return isValid
        } catch (e: Exception) {
            toast(getString(R.string.lib_text_common_error))
            return false
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel and dismiss each notify the listener with an empty string before the base
        // handling runs.
        buttonClick?.onButtonClick("")
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        buttonClick?.onButtonClick("")
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.LibBottomSheetDialogBottomSheetTransparentFullWidth
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            view.isHapticFeedbackEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
            } else {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
            }
        }
        // Only the withdraw button is handled, and the confirmation opens only after validate
        // returns true.
        when (v) {
            binding.btnWithdraws -> {
                if (validate()) {
                    openWithdrawConfirmationDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the style is set before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.LibBottomSheetDialogBottomSheetTransparentFullWidth
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is discarded; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = LibBottomsheetWithdrawDetailBinding.inflate(inflater, container, false)
        loaderBinding = LibLayoutAnimatedLoaderBinding.bind(binding.root)
        return binding.root
    }

    /**
     * Triggered when the Fragment instantiate the [View] in [.onCreateView],
     * after the [View] is instantiated. [View] parameter is the [View]
     * returned by [.onCreateView].
     *
     * @param view               The [View] returned by [.onCreateView] method
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi needs both the binding and viewLifecycleOwner, so it runs here rather than
        // earlier.
        initUi()
    }


    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface ButtonClickListener {
        fun onButtonClick(name: String)
    }
}
