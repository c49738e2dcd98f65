/*
 * Opens the settings dialog on the home screen without its game settings and presses its sound
 * button twice. The game_sound preference must then read false, and afterwards true again.
 */
package com.velvera.bird.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.locale.PreferenceStore
import com.velvera.bird.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone

@RunWith(RobolectricTestRunner::class)
class DialogSettingsTest {
    @Test fun theSoundButtonTurnsTheGameSoundOffAndOn() {
        val home = Phone.home() as FragmentActivity
        val dialog = DialogSettings().setShowGameSetting(false)
        dialog.show(home)
        Phone.follow(quiet = 500)
        val sound = dialog.requireView().findViewById<View>(R.id.btnSound)
        sound.performClick()
        // With true as the default, this passes only if the click actually stored false.
        assertFalse(PreferenceStore.instance!!.preferences.getBoolean("game_sound", true))
        sound.performClick()
        // Here the default is false, so passing needs a stored true.
        assertTrue(PreferenceStore.instance!!.preferences.getBoolean("game_sound", false))
    }
}
