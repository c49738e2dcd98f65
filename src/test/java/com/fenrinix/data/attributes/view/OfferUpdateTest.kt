/*
 * Follows one of the server's own offers from its tile in the offers tab to its detail, and starts
 * it there. The server then marks the offer's first step done. A manual onStop and onStart on the
 * detail fragment trigger the refresh. The checks read the shared OfferCache and the detail's
 * binding.
 */
package com.fenrinix.data.attributes.view

import android.view.View
import api2.OfferCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MonetizationServer

@RunWith(RobolectricTestRunner::class)
class OfferUpdateTest {
    /**
     * No offerwalls or surveys are switched on for this server, so the offer added below is the
     * only content.
     */
    private val server = MonetizationServer(offerwalls = linkedSetOf(), surveys = linkedSetOf()).start()

    @After fun stop() = server.stop()

    // An own offer started from its detail and updated on the return to the app shows the steps
    // done so far and its in-progress state.
    @Test fun offerShowsItsStepsAfterAnUpdate() {
        server.addOffer("com.example.game", "Play a game", 300, listOf("Install", "Reach level 5"), "")
        val activity = OffersHost.start(server)
        OffersHost.show(activity, AllOffersHolderFragment.newInstance())
        OffersHost.tap(activity.window.decorView, "Play a game")
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<VelveraOffersRegOptionsFragment>().single()
        detail.binding.option1Button.performClick()
        // Waits until the server has recorded the startOffer request, so the step is completed
        // only after the offer was started.
        OffersHost.await { server.received.any { it.first == "startOffer" } }
        // Completes one of the offer's two steps for u1, the user OffersHost starts the session
        // with; hence the expected [true, false].
        server.completeStep("u1", "com.example.game")

        detail.onStop()
        detail.onStart()
        // Polls for up to about three seconds through OffersHost.await, until the cached offer
        // reports that it is in progress.
        OffersHost.await { OfferCache.offer?.isInProgress == true }
        assertEquals(View.VISIBLE, detail.binding.stateImageView.visibility)
        assertEquals(listOf(true, false), OfferCache.offer!!.stepsList.map { it.isCompleted })
    }
}
