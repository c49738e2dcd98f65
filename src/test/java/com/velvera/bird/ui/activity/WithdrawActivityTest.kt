package com.velvera.bird.ui.activity

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.dialog.LibWithdrawSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Phone
import withdraw.WithdrawFragments

/** Job 16: from the app's start, Settings, Withdraw, a provider, details, confirmation, success, share to Instagram. */
@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {
    private val activity get() = Phone.current as FragmentActivity

    /** The dialog or bottom sheet on top. */
    private fun top() = activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment

    private fun tapIn(id: Int, at: View = top().dialog!!.window!!.decorView) {
        at.findViewById<View>(id).performClick()
        Phone.follow(quiet = 2500)
    }

    @Test
    fun withdrawFromSettings() {
        Phone.launch()
        for (tap in listOf("Spanish", "btnContinue", "ctTermsCondition", "btnStartEarning", "layoutProfile")) Phone.tap(tap)
        Phone.withdraw.setCredits(WithdrawFragments.userId, 10_000) // 10.00 USD
        assertTrue(Phone.tap("btnWithdraw") is WithdrawActivity)
        Phone.follow(quiet = 2500)

        val providers = activity.findViewById<RecyclerView>(R.id.lbRvPaymentProvider)
        tapIn(R.id.mainLayout, providers.findViewHolderForAdapterPosition(0)!!.itemView)
        tapIn(R.id.btnWithdraws, activity.window.decorView)
        top().dialog!!.findViewById<EditText>(R.id.edtEmail).setText("me@example.com")
        top().dialog!!.findViewById<EditText>(R.id.edtAmount).setText("6")
        tapIn(R.id.btnWithdraws)
        tapIn(R.id.btnWithdraws) // confirmation
        assertEquals(4_000L, Phone.withdraw.credits(WithdrawFragments.userId))
        assertTrue(top() is LibWithdrawSuccessDialog)

        tapIn(R.id.layoutInstaPost)
        tapIn(R.id.btnShare)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("com.instagram.android", sent.`package`)
    }
}
