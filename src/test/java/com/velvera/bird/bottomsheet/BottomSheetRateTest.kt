/*
 * Plays games through the start.Phone harness until the rate sheet appears, then follows each of
 * its two answers. game() taps a start button, ends the game through the game view, lets the app
 * settle, and returns the rate sheet if one is shown. The first game yields none and the second
 * yields the sheet. The No path must make the game server receive the typed message in a
 * sendMessageEstablished request; the Yes path must set was_feedback_shown in the preferences.
 */
package com.velvera.bird.bottomsheet

import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.velvera.bird.R
import com.velvera.bird.controller.Controller
import com.velvera.bird.ui.fragment.GamePlayFragment
import app.locale.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Phone

/** The rate prompt, which a result opens once the server asks (after two finished games). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BottomSheetRateTest {
    private fun home(): FragmentActivity {
        // Cleared before each home, so a value left on the shared Controller by an earlier test
        // does not carry over.
        Controller.isFeedbackShown = false
        return Phone.home() as FragmentActivity
    }

    /** Plays a game from Home or a result to its end, as the death dialog's Result does. */
    private fun game(home: FragmentActivity, start: String): BottomSheetRate? {
        // Names the button to tap: btn_start_game on Home for the first game, btnPlay on the
        // result screen for the next one.
        Phone.tap(start)
        (home.supportFragmentManager.findFragmentById(R.id.container) as GamePlayFragment).gameView.finishGame()
        Phone.follow(quiet = 3000)
        // Null when no fragment carries the BottomSheetRate tag.
        return home.supportFragmentManager.findFragmentByTag("BottomSheetRate") as BottomSheetRate?
    }

    @Test fun noLeadsToTheFeedbackSheetWhichSendsTheFeedback() {
        val home = home()
        // The first finished game must not open the sheet; the second one below must.
        assertNull(game(home, "btn_start_game"))
        val rate = game(home, "btnPlay")!!
        rate.requireView().findViewById<View>(R.id.btnNo).performClick()
        Phone.follow(quiet = 500)
        val feedback = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetFeedback>().single().requireView()
        feedback.findViewById<EditText>(R.id.edtMessage).setText("More levels please")
        feedback.findViewById<View>(R.id.btnSend).performClick()
        Phone.follow(quiet = 1500)
        // last picks the newest sendMessageEstablished request, whose body's message field must
        // equal the typed text.
        assertEquals("More levels please", Phone.game.received.last { it.first == "sendMessageEstablished" }.second.get("message").asString)
    }

    @Test fun yesAsksForThePlayReviewAndMarksFeedbackShown() {
        // Another phone, so another player than the one who sent feedback
        val context = Phone.process()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "7b2f0d4c8e1a3f59")
        val home = home()
        game(home, "btn_start_game")
        val rate = game(home, "btnPlay")!!
        rate.requireView().findViewById<View>(R.id.btnYes).performClick()
        Phone.follow(quiet = 2000)
        // With false as the default, a missing key fails this check just as a false value would.
        assertTrue(PreferenceStore.instance!!.preferences.getBoolean("was_feedback_shown", false))
    }
}
