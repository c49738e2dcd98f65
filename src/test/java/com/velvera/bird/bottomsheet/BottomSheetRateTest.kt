package com.velvera.bird.bottomsheet

import android.view.View
import android.widget.EditText
import com.velvera.bird.R
import com.velvera.bird.controller.Controller
import com.velvera.bird.ui.base.NavigationActivity
import app.locale.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone

@RunWith(RobolectricTestRunner::class)
class BottomSheetRateTest {
    @Test fun noLeadsToTheFeedbackSheetWhichSendsTheFeedback() {
        Controller.isFeedbackShown = false
        val home = Phone.home() as NavigationActivity
        home.openRateDialog()
        Phone.follow(quiet = 500)
        val rate = home.supportFragmentManager.findFragmentByTag("BottomSheetRate") as BottomSheetRate
        rate.requireView().findViewById<View>(R.id.btnNo).performClick()
        Phone.follow(quiet = 500)
        val feedback = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetFeedback>().single().requireView()
        feedback.findViewById<EditText>(R.id.edtMessage).setText("More levels please")
        feedback.findViewById<View>(R.id.btnSend).performClick()
        Phone.follow(quiet = 1500)
        assertEquals("More levels please", Phone.game.received.last { it.first == "sendMessageEstablished" }.second.get("message").asString)
    }

    @Test fun yesAsksForThePlayReviewAndMarksFeedbackShown() {
        Controller.isFeedbackShown = false
        val home = Phone.home() as NavigationActivity
        home.openRateDialog()
        Phone.follow(quiet = 500)
        val rate = home.supportFragmentManager.findFragmentByTag("BottomSheetRate") as BottomSheetRate
        rate.requireView().findViewById<View>(R.id.btnYes).performClick()
        Phone.follow(quiet = 2000)
        assertTrue(PreferenceStore.instance!!.preferences.getBoolean("was_feedback_shown", false))
    }
}
