/*
 * Opens the notification list from Home with the ivReload view and checks that one row shows the
 * text the server sent.
 */
package com.velvera.bird.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvera.bird.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone

@RunWith(RobolectricTestRunner::class)
class NotificationFragmentTest {
    @Test fun theBellShowsTheServersNotifications() {
        Phone.home()
        Phone.tap("ivReload")
        val list = Phone.current.findViewById<RecyclerView>(R.id.rvListing)
        assertNotNull(Phone.find(list) { it is TextView && it.text.toString() == "Play, score and collect coins." })
    }
}
