/*
 * Walks from launch to Home and checks two things: the banner's loaded ad, and the order of the
 * interstitial and the game start. An observer added to AdsController records, when the
 * interstitial closes, how many startNewGame calls the server has had since Play. The recorded
 * value 0 proves the ad closed before the game was asked for.
 */
package com.velvera.bird.ui.base

import ad.observer.AdsController
import ad.observer.InterstitialListener
import ads.mediation.AdsInitializerManager
import ads.mediation.RewardedVideoLoaderHelper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locale.PreferenceStore
import app.session.UserStore
import app.util.PrefsStore
import com.applovin.mediation.ads.MaxAdView
import com.velvera.bird.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Phone
import java.time.Duration

/**
 * On Home: the shared banner shows its loaded ad, and Play shows the interstitial first
 * (the config's first game), the game being asked for once the ad closes.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBannerAndInterstitialTest {
    /**
     * These singletons live in static fields that outlive one Robolectric test. They are emptied
     * before each test, so the user, the preferences and the ad state start fresh.
     */
    @Before fun reset() {
        PreferenceStore.instance = null
        PrefsStore.instance = null
        UserStore.currentUser = null
        AdsController.observers.clear()
        AdsInitializerManager.instance = null
        // The rewarded loader keeps its own flags, lists and index, and all of them are set back
        // so no loaded ad carries over.
        RewardedVideoLoaderHelper.apply { initialized = false; loaders.clear(); listeners.clear(); adLoaded = false; currentIndex = 0 }
    }

    @Test fun theBannerShowsAndPlayShowsTheInterstitialFirst() {
        Phone.launch()
        // The taps of a first run: pick a language, continue, tick the terms, start.
        listOf("Spanish", "btnContinue", "ctTermsCondition", "btnStartEarning").forEach { Phone.tap(it) }
        val home = Phone.current
        // The banner is the first child of the MaxAdView in layoutBanner, and the loaded ad here
        // is a TextView inside it.
        val banner = (home.findViewById<ViewGroup>(R.id.layoutBanner).getChildAt(0) as MaxAdView).getChildAt(0) as TextView
        // isShown needs the view and all its parents visible, and a height above zero means layout
        // gave it room.
        assertTrue(banner.isShown && banner.height > 0)

        // Earlier starts are counted so that only the starts after the tap are compared.
        val started = Phone.game.received.count { it.first == "startNewGame" }
        val events = ArrayList<String>()
        AdsController.addObserver(object : InterstitialListener {
            override fun onFirstInterstitialLoaded(loadStartedAt: Long, loadedAt: Long) {}
            // The count taken at close time, where 0 means no game had been started yet.
            override fun onInterstitialAdHidden() { events.add("closed:" + (Phone.game.received.count { it.first == "startNewGame" } - started)) }
            override fun onSurveyDidClose() {}
        })
        home.findViewById<View>(R.id.btn_start_game).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Loops until a new startNewGame arrives or ten seconds pass, moving the looper clock 50
        // ms each round so the ad can show and close.
        while (Phone.game.received.count { it.first == "startNewGame" } == started && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Exactly one close, with no game started before it.
        assertEquals(listOf("closed:0"), events)
        assertEquals(started + 1, Phone.game.received.count { it.first == "startNewGame" })
    }
}
