/*
 * Gives the current user a past withdrawal to share and asks Home's BaseActivity for the share
 * dialog. It then follows the share to the image request sent to the server and to the outgoing
 * intent.
 */
package com.velvera.bird.ui.base

import app.session.UserStore
import com.google.gson.Gson
import com.velvera.bird.model.ShareWithdrawModel
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.dialog.LibWithdrawShareWinDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone
import start.WithdrawScreens.home
import start.WithdrawScreens.inTop
import start.WithdrawScreens.pastWithdrawal
import start.WithdrawScreens.tap
import start.WithdrawScreens.top

/** Home's reminder: a user with a withdrawal to share gets share & win for it, and the Instagram post goes out. */
@RunWith(RobolectricTestRunner::class)
class WithdrawShareReminderTest {
    @Test
    fun reminderSharesPastWithdrawal() {
        home()
        // pastWithdrawal gives the id of a withdrawal, and the reminder is then pointed at that
        // id.
        val id = pastWithdrawal()
        UserStore.currentUser!!.showWithdrawShareReminder = true
        // The model is parsed with Gson, so its _id and requestedMoney fields are filled by these
        // JSON names.
        UserStore.currentUser!!.withdrawToShare = Gson().fromJson("""{"_id":"$id","requestedMoney":6.0}""", ShareWithdrawModel::class.java)

        (Phone.current as BaseActivity).showWithdrawShareDialog()
        Phone.follow(quiet = 1000)
        assertTrue(top() is LibWithdrawShareWinDialog)
        tap(inTop(R.id.layoutInstaPost))
        tap(inTop(R.id.btnShare))
        // The image request must carry the same id as withdrawId, which shows the dialog shares
        // the withdrawal it was given.
        assertEquals(id, Phone.withdraw.received.last { it.first == "generateImageToSharePaymentWithId" }.second.get("withdrawId").asString)
        assertEquals("com.instagram.android", Phone.sent.last().`package`)
    }
}
