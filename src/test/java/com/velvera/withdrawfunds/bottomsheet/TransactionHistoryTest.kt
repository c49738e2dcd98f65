/*
 * Funds the user with 10,000 coins, posts a past withdrawal to the withdraw server, then walks the
 * library's screens: the transaction history list, the detail sheet of its last row, the share &
 * win dialog, the story option and its share button. It checks that the server's latest
 * share-image request names that withdrawal's id, and that the last intent handed to another app
 * carries Instagram's add-to-story action.
 */
package com.velvera.withdrawfunds.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.dialog.LibWithdrawShareWinDialog
import android.app.Activity
import com.velvera.withdrawfunds.dialog.LibSharingRewardDialog
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import withdraw.WithdrawFragments
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone
import start.WithdrawScreens.activity
import start.WithdrawScreens.inTop
import start.WithdrawScreens.open
import start.WithdrawScreens.pastWithdrawal
import start.WithdrawScreens.tap
import start.WithdrawScreens.tapRow
import start.WithdrawScreens.top

/** The transaction history, a withdrawal's detail, and share & win for it (a Facebook story), rewarded. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {
    @Test
    fun historyDetailAndShareAndWin() {
        open(coins = 10_000)
        // The withdrawal is requested straight on the server, not through the screens, and its id
        // is what the share request at the end must carry.
        val id = pastWithdrawal()
        tap(activity.findViewById(R.id.btnSeeTransaction))
        val list = inTop<RecyclerView>(R.id.lbRvTransactionHistory)
        tapRow(list, list.adapter!!.itemCount - 1) // the latest (an earlier test in this JVM may have withdrawn too)
        assertTrue(top() is LibBottomSheetTransactionHistoryDetail)
        tap(inTop(R.id.relShareAndWin))
        assertTrue(top() is LibWithdrawShareWinDialog)
        tap(inTop(R.id.layoutInstaStory))
        tap(inTop(R.id.btnShare))
        assertEquals(id, Phone.withdraw.received.last { it.first == "generateImageToSharePaymentWithId" }.second.get("withdrawId").asString)
        assertEquals("com.instagram.share.ADD_TO_STORY", Phone.sent.last().action)
    }
}
