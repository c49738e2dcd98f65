package ad.observer

import ads.mediation.AdsInitializerManager
import ads.mediation.RewardedVideoLoaderHelper
import app.dialog.SlideToActDialog
import app.locale.PreferenceStore
import app.session.UserStore
import app.util.PrefsStore
import com.ncorti.slidetoact.SlideToActView
import com.velvera.bird.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import start.Phone

/**
 * From the app's start: Home's startInitialization fetches the config from the
 * monetization stand-in, ConfigFetchCallback starts MAX (interstitial and rewarded loaded), the
 * foreground status asks for the real-user check, and the banner's revenue is reported.
 */
@RunWith(RobolectricTestRunner::class)
class MonetizationSessionTest {
    /**
     * Clears the static stores, observers and loader state so each test starts from nothing; the
     * dialog flag lets the real-user check show again.
     */
    @Before fun reset() {
        PreferenceStore.instance = null
        PrefsStore.instance = null
        UserStore.currentUser = null
        AdsController.observers.clear()
        SlideToActDialog.isShown = false
        AdsInitializerManager.instance = null
        RewardedVideoLoaderHelper.apply { initialized = false; loaders.clear(); listeners.clear(); adLoaded = false; currentIndex = 0 }
    }

    @Test fun theSessionStartsFromHome() {
        Phone.launch()
        // Onboarding: pick Spanish, continue, accept the terms, start earning; that reaches Home.
        listOf("Spanish", "btnContinue", "ctTermsCondition", "btnStartEarning").forEach { Phone.tap(it) }

        val received = Phone.monetization.received.map { it.first }
        // Passing the list as the message shows every received call name when one is missing.
        assertTrue(received.toString(), received.containsAll(listOf("getConfig", "sendForegroundStatus", "getStatus")))
        assertNotNull(AdsController.monetizationConfig)
        assertTrue(AdsController.isInterstitialReady())
        assertTrue(RewardedVideoLoaderHelper.adLoaded)
        // The latest getStatus report carries the impressions so far; its first one is the
        // banner's.
        val report = Phone.monetization.received.last { it.first == "getStatus" }.second
        assertEquals("Banner", report.getAsJsonArray("currentImpressionsList")[0].asJsonObject.get("adUnitFormat").asString)
        // The slider dialog is the real-user check that the foreground status asked for.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById<SlideToActView>(R.id.slider))
    }
}
