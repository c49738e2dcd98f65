package com.fenrinix.data.attributes.view

import ad.observer.CallbackRegistry
import app.core.SurveyRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MonetizationServer

@RunWith(RobolectricTestRunner::class)
class SurveyWallTest {
    private val server = MonetizationServer(offerwalls = linkedSetOf(), surveys = linkedSetOf("bitLabs")).start()

    @After fun stop() = server.stop()

    // A survey tile of the Offers tab opens the survey wall, which shows its start dialog
    // the first time, lists the config's providers, and a provider's cell opens it when no VPN is on.
    @Test fun wallOpensAProvider() {
        val activity = OffersHost.start(server)
        CallbackRegistry.initialized = false
        OffersHost.show(activity, AllOffersHolderFragment.newInstance())
        OffersHost.tap(activity.window.decorView, "bitLabs")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SurveyStartFragment"))
        val opened = SurveyRouter.opened
        OffersHost.tap(activity.window.decorView, "bitLabs")
        assertEquals(opened + 1, SurveyRouter.opened)
    }
}
