package com.fenrinix.data.attributes.view

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MonetizationServer

@RunWith(RobolectricTestRunner::class)
class OfferwallTileFlagTest {
    private val server = MonetizationServer(offerwalls = linkedSetOf("IronSource"), surveys = linkedSetOf()).start()

    @After fun stop() = server.stop()

    // An offerwall's tile shows only while the config's flag for it is on, even when its SDK holder
    // is registered from an earlier session.
    @Test fun onlyFlaggedOfferwallsGetATile() {
        val activity = OffersHost.start(server)
        offerwall.OfferwallRegistry.instance!!.listeners.add(offerwall.AdGemOfferwall())
        OffersHost.show(activity, AllOffersHolderFragment.newInstance())
        val shown = OffersHost.texts(activity.window.decorView).filter { it.endsWith(" offers") }
        assertEquals(listOf("IronSource offers"), shown)
    }
}
