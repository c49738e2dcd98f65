package com.velvera.bird.ui.base

import app.locale.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * isShowInterstitialAds counts the Play taps of one screen: an interstitial goes with the count
 * at the config's first index and with each multiple of its next index.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialIndexTest {
    @Test fun theFirstAndNextIndexesPickTheGames() {
        PreferenceStore.instance = PreferenceStore()
        PreferenceStore.instance!!.preferences.edit()
            .putString("user_config", """{"firstInterstitialIndex":1,"nextInterstitialIndex":3}""").commit()
        val screen = object : BaseActivity() {
            override fun initUi() {}
            override fun onSuperBackPressed() {}
        }
        val shown = (0 until 7).map { screen.isShowInterstitialAds() }
        assertEquals(listOf(true, true, false, true, false, false, true), shown)
    }
}
