/*
 * Runs one whole withdrawal with the start.WithdrawScreens helpers. open starts with a coin
 * balance, tap and tapRow press views, inTop finds a view in whatever is on top, and top returns
 * that topmost window. The balance left after the confirmation is read from Phone.withdraw.
 */
package com.velvera.bird.ui.activity

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.dialog.LibWithdrawSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone
import start.WithdrawScreens.inTop
import start.WithdrawScreens.open
import start.WithdrawScreens.tap
import start.WithdrawScreens.tapRow
import start.WithdrawScreens.top
import withdraw.WithdrawFragments

/** From the app's start, Settings, Withdraw, a provider, details, confirmation, success, share to Instagram. */
@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {
    @Test
    fun withdrawFromSettings() {
        val activity = open(coins = 10_000) // 10.00 USD
        assertTrue(activity is WithdrawActivity)

        // Row 0 of the provider list is chosen by tapping its mainLayout child.
        tapRow(activity.findViewById<RecyclerView>(R.id.lbRvPaymentProvider), 0, R.id.mainLayout)
        tap(activity.findViewById(R.id.btnWithdraws))
        inTop<EditText>(R.id.edtEmail).setText("me@example.com")
        inTop<EditText>(R.id.edtAmount).setText("6")
        tap(inTop(R.id.btnWithdraws))
        tap(inTop(R.id.btnWithdraws)) // the confirmation
        // At 10,000 coins for 10.00 USD there are 1,000 coins per dollar. Withdrawing 6 USD takes
        // 6,000 coins and leaves 4,000.
        assertEquals(4_000L, Phone.withdraw.credits(WithdrawFragments.userId))
        assertTrue(top() is LibWithdrawSuccessDialog)

        tap(inTop(R.id.layoutInstaPost))
        tap(inTop(R.id.btnShare))
        // The last intent sent must be aimed at this package, so the share goes to that app.
        assertEquals("com.instagram.android", Phone.sent.last().`package`)
    }
}
