/*
 * Opens the withdraw screens with no coins and shows all payment proofs in the bottom sheet. It
 * scrolls the sheet to its end to load the next page, then opens one proof's detail.
 */
package com.velvera.withdrawfunds.bottomsheet

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.dialog.LibProofDetailDialog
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
import start.WithdrawScreens.top

/** The payment proofs, paged 20 at a time as the sheet scrolls to its end, and a proof's detail. */
@RunWith(RobolectricTestRunner::class)
class PaymentProofSheetTest {
    @Test
    fun proofsPageAndOpen() {
        open(coins = 0)
        tap(activity.findViewById(R.id.txtSeeAll))
        assertTrue(top() is LibBottomSheetPaymentProof)
        val list = inTop<RecyclerView>(R.id.lbRvPaymentProof)
        assertEquals(21, list.adapter!!.itemCount) // a page and the row that stands for more

        val scroll = inTop<NestedScrollView>(R.id.nestedScroll)
        // Scrolling to the full height of the content reaches the end, and that asks for the next
        // page.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        Phone.follow(quiet = 2500)
        // Two pages of 20 plus the row that stands for more give 41.
        assertEquals(41, list.adapter!!.itemCount)
        // The second request starts at offset 20, just after the first page.
        assertEquals(20, Phone.withdraw.received.last { it.first == "getProofOfPayments" }.second.get("offset").asInt)

        tapRow(list, 0)
        assertTrue(top() is LibProofDetailDialog)
    }
}
