/*
 * Asks the user to confirm a withdrawal before it goes ahead. The caller sets amount, email,
 * withdrawOption and buttonClick before show. initUi reads the withdraw config as JSON from
 * preferences through Gson and fills in the amount, email and provider image. Pressing the
 * withdraw button calls onConfirm and then dismisses the sheet.
 */
package com.velvera.withdrawfunds.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.LibBottomsheetWithdrawConfirmationBinding
import com.velvera.withdrawfunds.model.LibWithdrawConfig
import com.velvera.withdrawfunds.model.LibWithdrawOption
import com.google.gson.Gson
import app.binding.setImageUrl
import app.util.PrefsStore
import java.text.DecimalFormat

class LibBottomSheetWithdrawConfirmation : LibBaseBottomSheet(), View.OnClickListener {

    companion object{

        private const val TAG = "LibBottomSheetWithdrawConfirmation"
    }

    //region Instance
    lateinit var binding: LibBottomsheetWithdrawConfirmationBinding
    /**
     * Displayed with exactly two decimals by initUi.
     */
    var amount = 0.0 as Double
    var email: String = ""  as String
    var withdrawOption: LibWithdrawOption? = null  as LibWithdrawOption?
    var buttonClick: ConfirmationListener? = null
    //endregion

    //region Interface

    interface ConfirmationListener {
        /**
         * Called before the sheet dismisses itself.
         */
        fun onConfirm()
    }

    //endregion

    //region Override Method
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LibBottomsheetWithdrawConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun getTheme() = R.style.DialogFullScreenSlideTransaction

    override fun onClick(view: View?) {
        // Tap feedback is given for any non-null clicked view before the click is dispatched.
        if (view != null) {
            view.isHapticFeedbackEnabled = true
            if (Build.VERSION.SDK_INT >= 28) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            } else {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
        }
        when (view) {
            // Only the withdraw button is handled, with the listener notified before dismiss.
            binding.btnWithdraws -> {
                buttonClick?.onConfirm()
                dismiss()
            }


        }
    }

    //endregion

    //region custom Method
    private fun initUi() {
        // Passes false, where both history sheets pass true.
        setExpanded(false)

        binding.apply {
            // Creates the shared PrefsStore when none exists yet, so the `!!` on the next line has
            // a value.
            if (PrefsStore.instance == null) {
                PrefsStore.instance = PrefsStore()
            }
            val prefsStore = PrefsStore.instance!!
            // When the key is absent, the default "" is handed to Gson, which yields null, so
            // config stays null.
            config = Gson().fromJson(
                prefsStore.prefs.getString("wallet_fund_WITHDARW_CONFIG", ""),
                LibWithdrawConfig::class.java
            )

            // DecimalFormat("#0.00") uses the default locale's symbols without grouping. For
            // example, 5.0 gives "5.00 USD", 1234.5 gives "1234.50 USD" and 0.456 gives "0.46
            // USD".
            txtAmount.text =
                String.format(DecimalFormat("#0.00").format(amount) + " USD")
            txtEmail.text = email
            // A null withdrawOption passes a null URL.
            imageProvider.setImageUrl(withdrawOption?.image)

            btnWithdraws.setOnClickListener(this@LibBottomSheetWithdrawConfirmation)
        }


    }

    //endregion

    //region Show Method
    /**
     * This methods is like constructor used to show fragment with fragmentManager
     */
    override fun show(activity: FragmentActivity): LibBaseBottomSheet? {
        // The simple class name serves as the fragment tag.
        return super.show(activity, LibBottomSheetWithdrawConfirmation::class.java.simpleName)
    }
    //endregion
}
