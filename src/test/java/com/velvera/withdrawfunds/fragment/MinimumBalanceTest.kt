package com.velvera.withdrawfunds.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.WithdrawScreens.open
import start.WithdrawScreens.tapRow
import start.WithdrawScreens.toast

/** Under a provider's minimum, picking it only says so: the withdraw button stays hidden. */
@RunWith(RobolectricTestRunner::class)
class MinimumBalanceTest {
    @Test
    fun providerNeedsMinimumBalance() {
        val activity = open(coins = 1_000) // 1.00 USD, the minimum being 5.00
        tapRow(activity.findViewById<RecyclerView>(R.id.lbRvPaymentProvider), 0, R.id.mainLayout)
        assertEquals(activity.getString(R.string.min_balance_alert), toast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnWithdraws).visibility)
    }
}
