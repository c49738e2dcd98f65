/*
 * Checks the offerwall tile that opens an offers list served by a second server, NorraviaServer.
 * MonetizationServer's config switches the tile on. NorraviaServer holds one offer with two goals.
 * Its URL property is set and the cached ApiService is cleared before the session starts. The test
 * taps the tile, builds each started activity through started(), waits for the offer's name and
 * taps it. It then checks the details' goal names, a hidden completed-tasks layout, and the user
 * id that the offers request carried.
 */
package com.sysalin.ui.activities

import android.app.Activity
import android.view.View
import com.fenrinix.data.attributes.view.AllOffersHolderFragment
import com.fenrinix.data.attributes.view.OffersHost
import com.google.gson.JsonParser
import norravia.api.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.MonetizationServer
import server.NorraviaServer

@RunWith(RobolectricTestRunner::class)
class NorraviaOffersTest {
    private val server = MonetizationServer(offerwalls = linkedSetOf("Norravia")).start()
    /**
     * One offer in the API's JSON shape; its two goal names are what the details screen must list.
     */
    private val norravia = NorraviaServer(mutableListOf(JsonParser.parseString("""{"id": 7, "name": "Reach level 5",
        "description": "Play", "oss": ["android"], "payout": 2.5, "goals": [{"name": "Install", "payout": "1"},
        {"name": "Level 5", "payout": "1.5"}], "categories": [], "multipleTimes": false, "featured": false,
        "url": "https://example.test/o", "hasGoals": true, "currency": "USD", "cr": 0.1, "platform": 1}""").asJsonObject)).start()

    @After fun stop() {
        server.stop()
        norravia.stop()
    }

    private fun started(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // The Norravia tile opens its offers list from the API, and an offer its details with its steps.
    @Test fun norraviaTileOpensOffersAndDetails() {
        System.setProperty("norravia.server", norravia.baseUrl)
        // Clearing the holder drops an api built earlier, so the next one is made against the URL
        // set just above; both steps come before OffersHost.start.
        ApiService.ApiServiceHolder.api = null
        val activity = OffersHost.start(server)
        OffersHost.show(activity, AllOffersHolderFragment.newInstance())
        OffersHost.tap(activity.window.decorView, "Norravia offers")
        val list = started(activity)
        // The list fills from the API, so this polls the shown texts until the offer's name
        // appears.
        OffersHost.await { "Reach level 5" in OffersHost.texts(list.window.decorView) }
        OffersHost.tap(list.window.decorView, "Reach level 5")
        val details = started(list).window.decorView
        // Filtering keeps only the expected names that are shown, so a missing goal appears in the
        // failure as a shorter list.
        assertEquals(listOf("Install", "Level 5"), listOf("Install", "Level 5").filter { it in OffersHost.texts(details) })
        assertEquals(View.GONE, details.findViewById<View>(com.sysalin.R.id.completeTasksLayout).visibility)
        // single() also requires that the offers API got exactly one request, and its userid must
        // be u1.
        assertEquals("u1", norravia.received.single()["userid"])
    }
}
