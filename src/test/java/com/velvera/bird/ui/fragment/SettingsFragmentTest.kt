/*
 * Walks the settings list from the profile. Terms and privacy each open their activity and come
 * back to Home. Picking a language from there reaches HomeActivity with the choice stored.
 */
package com.velvera.bird.ui.fragment

import app.locale.PreferenceStore
import com.velvera.bird.ui.activity.HomeActivity
import com.velvera.bird.ui.activity.LanguageSelectionActivity
import com.velvera.bird.ui.activity.PrivacyPolicyActivity
import com.velvera.bird.ui.activity.TermsConditionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Phone

/** A phone's height, so the settings list shows all its items. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Test fun itemsOpenTermsPrivacyAndTheLanguageChangeRestartsTheApp() {
        val home = Phone.home()
        Phone.tap("layoutProfile")
        assertTrue(Phone.tap("Terms & conditions") is TermsConditionActivity)
        // Each detail screen is left for home before the next item is tapped.
        Phone.follow(home, quiet = 500)
        assertTrue(Phone.tap("Privacy policy") is PrivacyPolicyActivity)
        Phone.follow(home, quiet = 500)

        val languages = Phone.tap("Language")
        assertTrue(languages is LanguageSelectionActivity)
        // Opened from settings, the intent carries requestType 3, and continue then leads to
        // HomeActivity, while a first launch led to WelcomeActivity.
        assertEquals(3, languages.intent.getIntExtra("requestType", 0))
        Phone.tap("Spanish")
        assertTrue(Phone.tap("btnContinue") is HomeActivity)
        assertEquals("es", PreferenceStore.instance!!.preferences.getString("app_language", ""))
    }
}
