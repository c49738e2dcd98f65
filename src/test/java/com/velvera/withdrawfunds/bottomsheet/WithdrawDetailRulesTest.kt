package com.velvera.withdrawfunds.bottomsheet

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone
import start.WithdrawScreens.activity
import start.WithdrawScreens.inTop
import start.WithdrawScreens.open
import start.WithdrawScreens.tap
import start.WithdrawScreens.tapRow
import start.WithdrawScreens.toast
import start.WithdrawScreens.top
import withdraw.WithdrawFragments

/** The details sheet sends nothing for an address that is not an email (PayPal asks for one), an amount beyond the balance, or one under the provider's minimum; a request that the server refuses leaves it ready for another. */
@RunWith(RobolectricTestRunner::class)
class WithdrawDetailRulesTest {
    private fun tryWithdraw(email: String, amount: String): String {
        inTop<EditText>(R.id.edtEmail).setText(email)
        inTop<EditText>(R.id.edtAmount).setText(amount)
        tap(inTop(R.id.btnWithdraws))
        assertTrue(top() is LibBottomSheetWithdrawDetail)
        return toast()
    }

    @Test
    fun refusedDetails() {
        open(coins = 10_000) // 10.00 USD
        tapRow(activity.findViewById<RecyclerView>(R.id.lbRvPaymentProvider), 0, R.id.mainLayout)
        tap(activity.findViewById(R.id.btnWithdraws))

        assertEquals(activity.getString(R.string.lib_text_invalid) + " email", tryWithdraw("me.example.com", "6"))
        assertEquals(activity.getString(R.string.lib_err_amount_greterthan), tryWithdraw("me@example.com", "20"))
        assertEquals(activity.getString(R.string.lib_withdrwa_options_min_amount) + " 5.0", tryWithdraw("me@example.com", "3"))
        assertEquals(10_000L, Phone.withdraw.credits(WithdrawFragments.userId))

        // The server refuses what the balance it held allowed: the sheet stays, its loader hidden.
        Phone.withdraw.setCredits(WithdrawFragments.userId, 1_000)
        inTop<EditText>(R.id.edtAmount).setText("6")
        tap(inTop(R.id.btnWithdraws))
        tap(inTop(R.id.btnWithdraws)) // the confirmation
        assertTrue(top() is LibBottomSheetWithdrawDetail)
        assertEquals(View.GONE, inTop<View>(R.id.loaderView).visibility)
    }
}
