/*
 * Opens Help & support from the profile and sends the form twice, first with a bad email address
 * and then with a good one. It checks the refusal toast and the recorded sendMessageEstablished
 * call.
 */
package com.velvera.bird.ui.fragment

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.velvera.bird.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Phone

@RunWith(RobolectricTestRunner::class)
class ContactUsFragmentTest {
    @Test fun aBadEmailIsRefusedAndAGoodMessageIsSent() {
        Phone.home()
        Phone.tap("layoutProfile")
        Phone.tap("Help & support")
        // The form belongs to the fragment found by this tag, and the fields are looked up in its
        // view.
        val screen = (Phone.current as FragmentActivity).supportFragmentManager.findFragmentByTag("ContactUsFragment")!!.requireView()
        // The number of recorded calls before sending, so a refusal shows as no growth.
        val before = Phone.game.received.size
        // ana@ has nothing after the @, so sending must stop at validation.
        screen.findViewById<EditText>(R.id.edtEmail).setText("ana@")
        screen.findViewById<EditText>(R.id.edtMessage).setText("The game is fun")
        screen.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast())
        assertEquals(before, Phone.game.received.size)

        screen.findViewById<EditText>(R.id.edtEmail).setText("ana@mail.example")
        screen.findViewById<View>(R.id.btnSend).performClick()
        // Waits for the send to reach the server before its body is read.
        Phone.follow(quiet = 1500)
        val sent = Phone.game.received.last { it.first == "sendMessageEstablished" }.second
        assertEquals("The game is fun", sent.get("message").asString)
    }
}
