package ad.observer

import ads.mediation.AdsInitializerManager
import ads.mediation.RewardedVideoLoaderHelper
import app.ads2.MaxAdHolder
import app.locale.PreferenceStore
import app.session.UserStore
import app.util.PrefsStore
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkConfiguration.ConsentDialogState
import com.applovin.sdk.AppLovinUserService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone

/**
 * Where the SDK says consent applies, the start waits for it: Home's consent callback opens the
 * consent dialog through setupBanner, and its answer starts the ads; the banner loads after it.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentBeforeAdsTest {
    @Before fun reset() {
        PreferenceStore.instance = null
        PrefsStore.instance = null
        UserStore.currentUser = null
        AdsController.observers.clear()
        AdsInitializerManager.instance = null
        RewardedVideoLoaderHelper.apply { initialized = false; loaders.clear(); listeners.clear(); adLoaded = false; currentIndex = 0 }
        AppLovinSdkConfiguration.consentDialogState = ConsentDialogState.APPLIES
    }

    @After fun applies() {
        AppLovinSdkConfiguration.consentDialogState = ConsentDialogState.DOES_NOT_APPLY
        AppLovinUserService.consentAnswer = true
    }

    private fun startToHome() {
        Phone.launch()
        listOf("Spanish", "btnContinue", "ctTermsCondition", "btnStartEarning").forEach { Phone.tap(it) }
        assertTrue(AppLovinPrivacySettings.isUserConsentSet(Phone.current))
        assertTrue(AdsController.isInterstitialReady())
        assertTrue(RewardedVideoLoaderHelper.adLoaded)
    }

    @Test fun theConsentDialogComesBeforeTheAds() {
        startToHome()
        assertTrue(MaxAdHolder.adView!!.childCount > 0)
    }

    /** A user who declines still gets the (unpersonalised) ads. */
    @Test fun declinedConsentStartsTheAdsToo() {
        AppLovinUserService.consentAnswer = false
        startToHome()
    }
}
