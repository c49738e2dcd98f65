package com.fenrinix.data.attributes.view

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MonetizationServer

@RunWith(RobolectricTestRunner::class)
class OffersTabTest {
    private val server = MonetizationServer(offerwalls = linkedSetOf("TapJoy", "AdGem"), surveys = linkedSetOf("pollfish")).start()

    @After fun stop() = server.stop()

    // The offers tab lists the survey and offerwall tiles the config switches on, and the
    // server's own offers; an own offer opens its detail with its steps.
    @Test fun tabShowsTilesAndOwnOffers() {
        server.addOffer("com.example.game", "Play a game", 300, listOf("Install", "Reach level 5"), "")
        val activity = OffersHost.start(server)
        OffersHost.show(activity, AllOffersHolderFragment.newInstance())
        val shown = OffersHost.texts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("pollfish", "TapJoy offers", "AdGem offers", "Play a game")))

        OffersHost.tap(activity.window.decorView, "Play a game")
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<VelveraOffersRegOptionsFragment>().single()
        assertEquals(2, detail.binding.stepsRecycler.adapter!!.itemCount)
    }
}
