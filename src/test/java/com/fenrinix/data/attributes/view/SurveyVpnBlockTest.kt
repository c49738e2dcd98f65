/*
 * Starts a session with one survey provider switched on. Robolectric's connectivity shadows then
 * give the active network a VPN transport. The survey list is shown with the options cached in
 * AdsController. A tap on the provider's cell must raise an AlertDialog with the turn_off_vpn
 * text, and SurveyRouter's opened counter must not change.
 */
package com.fenrinix.data.attributes.view

import ad.observer.AdsController
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import app.core.SurveyRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.MonetizationServer

@RunWith(RobolectricTestRunner::class)
class SurveyVpnBlockTest {
    private val server = MonetizationServer(offerwalls = linkedSetOf(), surveys = linkedSetOf("bitLabs")).start()

    @After fun stop() = server.stop()

    // While a VPN is on (and the config doesn't skip the check), a survey cell shows the VPN
    // dialog instead of opening its provider.
    @Test fun vpnBlocksTheSurvey() {
        val activity = OffersHost.start(server)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A capabilities object with the VPN transport; it only takes effect once it is set for a
        // network below.
        val vpn = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) }
        // Attaches the VPN capabilities to whichever network is active, so a lookup of the active
        // network's capabilities sees a VPN.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, vpn)
        // The unchecked cast assumes serviceCache holds SurveyOption values keyed by provider
        // name.
        OffersHost.show(activity, SurveysListFragment().apply { surveysOptionsMap = AdsController.serviceCache as Map<String, offerwall.model.SurveyOption>? })
        // The counter before the tap; the unchanged value afterwards shows no provider was opened.
        val opened = SurveyRouter.opened
        OffersHost.tap(activity.window.decorView, "bitLabs")
        // The cast fails the test if the latest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(com.fenrinix.data.R.string.turn_off_vpn),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(opened, SurveyRouter.opened)
    }
}
