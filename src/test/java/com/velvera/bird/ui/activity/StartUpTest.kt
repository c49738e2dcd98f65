/*
 * Launches the app through the Phone helper under Robolectric and checks the start-up chain. It
 * checks the calls the server records, the screen each launch ends on, the stored session and
 * language, and the terms screen with its downloaded PDF. It also covers a pause during the splash
 * and the update and error dialogs. Some tests change Phone.game's failing set or minimumVersion.
 * serverAsBefore puts both back after every test, so each test starts with no failing calls and
 * minimum version 1.4.
 */
package com.velvera.bird.ui.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locale.PreferenceStore
import com.velvera.bird.R
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Phone
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Locale

/** The start-up chain, the language, the terms; and the chain's update and error answers. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * JUnit runs this even when the test fails, so a raised minimum version or a failing call
     * cannot carry into the next test.
     */
    @After fun serverAsBefore() {
        Phone.game.failing.clear()
        Phone.game.minimumVersion = "1.4"
    }

    /** The texts of the showing dialog, once one shows (the first start in a JVM may be slow). */
    private fun dialogText(): String {
        // Sixty seconds. If no dialog is showing by then, the method returns an empty string, and
        // the caller's contains check fails with that empty message.
        val end = System.currentTimeMillis() + 60000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock ahead by 200 ms and runs the delayed
            // posts that fall due. The sleep lets background threads progress in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog == null || !dialog.isShowing) return ""
        val texts = StringBuilder()
        // The predicate always answers false, so no view counts as a match. The visit serves only
        // to collect the text of each TextView in the dialog, one per line.
        Phone.find(dialog.window!!.decorView) { if (it is TextView) texts.append(it.text).append('\n'); false }
        return texts.toString()
    }

    @Test fun aFirstLaunchRunsTheChainToLanguageSelection() {
        // Cleared first so that the exact list below holds only this launch's calls, in their
        // order.
        Phone.game.received.clear()
        val screen = Phone.launch()
        assertTrue(screen is LanguageSelectionActivity)
        // Order matters here: the version check, then login, then the game config.
        assertEquals(listOf("checkVersionEstablished", "loginEstablished", "getGameConfig"), Phone.game.received.map { it.first })
        // A stored session_id shows that the login answer was kept.
        assertTrue(PreferenceStore.instance!!.preferences.contains("session_id"))
    }

    @Test fun aChosenLanguageIsAppliedAndAcceptedTermsLeadHome() {
        Phone.launch()
        Phone.tap("Spanish")
        // The tick moves to the tapped row
        val row = Phone.find(Phone.current.window.decorView) { it is TextView && it.text == "Spanish" }!!.parent as ViewGroup
        assertEquals(View.VISIBLE, row.getChildAt(1).visibility)
        assertTrue(Phone.tap("btnContinue") is WelcomeActivity)
        assertEquals("es", PreferenceStore.instance!!.preferences.getString("app_language", ""))
        // The default locale changes too, so the choice is applied to the running process and is
        // not only stored.
        assertEquals("es", Locale.getDefault().language)
        Phone.tap("btnStartEarning")
        // Without the terms ticked, the start button leaves the user on WelcomeActivity.
        assertTrue(Phone.current is WelcomeActivity)
        Phone.tap("ctTermsCondition")
        assertTrue(Phone.tap("btnStartEarning") is HomeActivity)
    }

    @Test fun theTermsLinkShowsTheTermsPdf() {
        Phone.launch()
        Phone.tap("btnContinue")
        val terms = Phone.current.findViewById<TextView>(R.id.txtTermsCondition)
        val text = terms.text as Spanned
        // The terms link is the first ClickableSpan in the text. Calling its onClick directly has
        // the same effect as a tap on the link.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(terms)
        assertTrue(Phone.follow(quiet = 3000) is TermsConditionActivity)
        val pdf = Phone.find(Phone.current.window.decorView) { it is RemotePDFViewPager } as RemotePDFViewPager
        assertTrue(pdf.adapter != null)
        // The download is saved in the cache directory under this name and must begin with the PDF
        // header %PDF.
        assertTrue(File(Phone.current.cacheDir, "general-terms-and-conditions.pdf").readText().startsWith("%PDF"))
    }

    @Test fun aLaterLaunchGoesHome() {
        Phone.launch()
        // The flag records the terms as accepted, so the second launch skips the welcome steps and
        // lands on HomeActivity.
        PreferenceStore.instance!!.putBoolean("was_terms_accepted", true)
        assertTrue(Phone.launch() is HomeActivity)
    }

    @Test fun leavingDuringTheSplashDelayAndComingBackGoesOn() {
        val app = Phone.process()
        Phone.game.received.clear()
        // The splash is built by hand from the launch intent, so the test itself can pause and
        // resume it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val end = System.currentTimeMillis() + 60000
        // Waits up to a minute for login to store session_id, so the pause below comes after
        // login.
        while (PreferenceStore.instance?.preferences?.contains("session_id") != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        splash.pause()
        // Five seconds of looper time pass while paused, and no activity may be started during
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        splash.resume()
        // After the resume, three seconds of looper time are enough for the splash to go on to
        // language selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(LanguageSelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test fun aServerThatAsksForAnUpdateGetsTheUpdateDialog() {
        // A minimum far above the app's version makes the version check ask for an update, so the
        // launch stays on SplashActivity.
        Phone.game.minimumVersion = "99"
        assertTrue(Phone.launch() is SplashActivity)
        // The dialog text is also passed as the assertion message, so a failure shows what the
        // dialog said.
        assertTrue(dialogText(), dialogText().contains(Phone.current.getString(R.string.rate_now)))
    }

    @Test fun aFailedCallShowsTheError() {
        // A call named in failing gets no proper answer from the server, and its error text must
        // reach the dialog.
        Phone.game.failing.add("loginEstablished")
        assertTrue(Phone.launch() is SplashActivity)
        assertTrue(dialogText(), dialogText().contains("could not answer loginEstablished"))
    }
}
