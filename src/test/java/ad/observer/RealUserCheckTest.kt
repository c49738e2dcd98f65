/*
 * Runs ForegroundStatusTask against a local MonetizationServer and checks what the server recorded
 * and which dialog Robolectric's shadow holds. Before the activity is built, setUp resets the
 * static state the task reads: NetworkManager.retrofit, AdsController.userId and appPackage, and
 * SlideToActDialog.isShown. The task's results arrive later, so each step polls with awaitMain and
 * drains the main looper before asserting.
 */
package ad.observer

import android.view.View
import android.widget.TextView
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.dialog.SlideToActDialog
import com.ncorti.slidetoact.SlideToActView
import com.velvera.bird.R
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.MonetizationServer
import unnamed.NetworkManager

/**
 * The foreground status against the monetization server stand-in, through the first commit's
 * ForegroundStatusTask: a user not yet real gets the slide check, and sliding marks them real on
 * the server; a force-closed user gets the server's dialog, whose OK opens the app link and closes.
 */
@RunWith(RobolectricTestRunner::class)
class RealUserCheckTest {
    /**
     * Started when the test object is built. JUnit builds a new object for each test method, so
     * each test gets its own server, which tearDown stops.
     */
    private val server = MonetizationServer().start()
    private lateinit var activity: FragmentActivity

    @Before fun setUp() {
        NetworkManager.retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        AdsController.userId = "user-1"
        // Static, so it is reset here to keep a value from an earlier test from carrying over.
        SlideToActDialog.isShown = false
        AdsController.appPackage = "com.velvera.bird"
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After fun tearDown() = server.stop()

    private fun sendStatus() {
        // Each run gets fresh BooleanRef flags, and nothing reads them afterwards.
        ForegroundStatusTask(activity, "ad-id", Ref.BooleanRef(), Ref.BooleanRef()).run()
        // Waits for both the request and a dialog, because the dialog follows the server's reply.
        // If the wait times out, the assertions run anyway.
        awaitMain { server.received.any { it.first == "sendForegroundStatus" } && ShadowAlertDialog.getLatestAlertDialog() != null }
    }

    /**
     * Polls done() for up to 10 s, idling the main looper and sleeping 20 ms between tries. It
     * never throws on timeout, so the caller's assertions report the failure. The last idle runs
     * work posted just as done() turned true.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun slidingMarksTheUserRealOnTheServer() {
        sendStatus()
        // Compared with == true, so a null value also fails.
        assertTrue(AdsController.isAdsAllowed == true)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val slider = dialog.findViewById<SlideToActView>(R.id.slider)
        // Calls the slider's listener directly instead of simulating a drag. The !! fails the test
        // if no listener was set.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        awaitMain { server.received.any { it.first == "markUserAsReal" } }

        // received holds (name, JSON body) pairs, and the first markUserAsReal body is the one
        // checked.
        val mark = server.received.first { it.first == "markUserAsReal" }.second
        assertEquals("user-1", mark.get("userId").asString)
        assertEquals("com.velvera.bird", mark.get("packageName").asString)
        assertFalse(dialog.isShowing)

        // Clearing the log means the next wait sees only the second status request, after which
        // isAdsAllowed must read false.
        server.received.clear()
        ForegroundStatusTask(activity, "ad-id", Ref.BooleanRef(), Ref.BooleanRef()).run()
        awaitMain { server.received.isNotEmpty() && AdsController.isAdsAllowed == false }
        assertEquals(false, AdsController.isAdsAllowed)
    }

    @Test fun aForceClosedUserIsSentToTheAppLink() {
        // Set before sendStatus because the server reads it when it answers the status request.
        server.forceClosed.add("user-1")
        sendStatus()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("This app is closed for your account.", dialog.findViewById<TextView>(R.id.message_body).text.toString())
        dialog.findViewById<View>(R.id.button_primary).performClick()
        // The click may post work to the main looper, and idling runs it before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity gives the earliest recorded intent, so a missing start fails on the
        // next line.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(server.appLink, opened.dataString)
        assertTrue(activity.isFinishing)
    }
}
