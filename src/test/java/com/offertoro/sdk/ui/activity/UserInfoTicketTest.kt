/*
 * Walks from the offer wall's My offers screen to a support ticket against a local
 * OffertoroServer. Before each test, a system property gives the server's URL, and the AppConfig2
 * singleton gets the app key, app credential and user u1. The test clicks My offers, builds the
 * activity the wall started, waits for its content and checks the currency title and first history
 * row. It then clicks that row, fills and submits the ticket, and expects the ticket activity to
 * finish and the server's last request to go to the support path.
 */
package com.offertoro.sdk.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.OffertoroServer
import settings.AppConfig2
import ticket.TicketActivity
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class UserInfoTicketTest {
    /**
     * The single history entry the server holds for u1; its name and timestamp must reappear in
     * the payments adapter's first item.
     */
    private val click = JsonObject().apply {
        addProperty("offer_name", "Reach level 5"); addProperty("offer_id", 42); addProperty("click_status", "pending")
        addProperty("amount", 300); addProperty("timestamp", "2026-12-01 10:00:00")
    }
    /**
     * The servers' maps are keyed by the same app key and user id that setUp writes into
     * AppConfig2.
     */
    private val server = OffertoroServer(mutableMapOf("app" to "secret"), mutableMapOf("u1" to mutableListOf(click))).start()

    @Before fun setUp() {
        System.setProperty("offertoro.server", server.baseUrl)
        AppConfig2.getInstance().apply { offertoroAppKey = "app"; offertoroAppSecret = "secret"; userId = "u1" }
    }

    @After fun stop() = server.stop()

    /**
     * Runs queued main-looper work every 20 ms until the condition holds, for at most about three
     * seconds. A timeout returns quietly, so the assert that follows is what fails.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 3_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Robolectric records started activities instead of launching them: this pops the next intent
     * that from started and builds and sets up an activity of the given type with it.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()

    // OfferToro: the wall's "My offers" shows the user's offer history; a ticket about one goes to support.
    @Test fun offerHistoryAndSupportTicket() {
        val wall = Robolectric.buildActivity(OfferToroWallActivity::class.java).setup().get()
        // findViewsWithText fills the list with the matching views; [0] throws if no view shows My
        // offers.
        val button = ArrayList<View>().also { wall.window.decorView.findViewsWithText(it, "My offers", View.FIND_VIEWS_WITH_TEXT) }[0]
        button.performClick()
        val info = next(wall, UserInfoActivity::class.java)
        // Waits until the content view is visible before the adapter and title are read.
        await { info.contentView.visibility == View.VISIBLE }
        assertEquals("Coins", info.currencyTitleView.text.toString())
        assertEquals("Reach level 5", info.paymentsAdapter.getItem(0).title)
        // The server's times are New York's: 10:00 there is 15:00 UTC in December.
        assertEquals(Instant.parse("2026-12-01T15:00:00Z").toEpochMilli(), info.paymentsAdapter.getItem(0).date.time)

        // The list is the content view's third child, so this index depends on the layout's child
        // order.
        val list = info.contentView.getChildAt(2) as ListView
        // A click on position 0, the single history row, starts the ticket screen picked up by
        // next below.
        list.performItemClick(list, 0, 0)
        val ticket = next(info, TicketActivity::class.java)
        ticket.emailView.setText("player@example.com")
        ticket.descriptionView.setText("Level 5 reached, not credited")
        ticket.submit()
        // The ticket activity finishes once the submit completes, so the wait ends then or after
        // three seconds.
        await { ticket.isFinishing }
        assertTrue(ticket.isFinishing)
        // The last recorded request's first component must be the support path.
        assertEquals("/api/support", server.received.last().first)
    }
}
