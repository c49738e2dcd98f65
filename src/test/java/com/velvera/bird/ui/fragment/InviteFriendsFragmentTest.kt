/*
 * Checks the invite screen. Copying puts the user's referral link on the clipboard, and sharing
 * starts a chooser whose text ends with that link. A referral posted to the server for a new
 * player then shows that player in the friends list.
 */
package com.velvera.bird.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.session.UserStore
import com.velvera.bird.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Phone

@RunWith(RobolectricTestRunner::class)
class InviteFriendsFragmentTest {
    @Test fun linkIsCopiedAndSharedAndTheReferredFriendIsListed() {
        Phone.home()
        Phone.tap("btn_invite_friend")
        val me = UserStore.currentUser!!
        val link = me.referralLink!!
        Phone.current.findViewById<View>(R.id.btnCopyLink).performClick()
        val clipboard = Phone.current.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)

        Phone.current.findViewById<View>(R.id.btnShare).performClick()
        // The share starts a chooser, and the share intent it wraps is held in EXTRA_INTENT.
        val chooser = shadowOf(Phone.current).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))

        // Makes another player on the server and returns its id, which the referral below uses.
        val friend = Phone.player(1.0)
        // Sends the referral call to the server, linking the friend to this user.
        Phone.post("setMyReferralEstablished", mapOf("userId" to friend, "referredFromUser" to me.id))
        Phone.tap("btnFriends")
        val list = Phone.current.findViewById<RecyclerView>(R.id.rvListing)
        assertEquals(1, list.adapter!!.itemCount)
        // The listed name is "Player " followed by the first four characters of the friend's id.
        assertNotNull(Phone.find(list) { it is android.widget.TextView && it.text == "Player " + friend.take(4) })
    }
}
