/*
 * Drives the messaging service under Robolectric and checks what each incoming message and a new
 * token lead to. The helper opened feeds the service a data message and then reads the
 * notification it posted. From that notification it returns the class of the activity its tap
 * would start. The test then hands the service a token and waits until Phone.game.received holds
 * the registration call that carries it.
 */
package com.velvera.bird.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.velvera.bird.ui.activity.HomeActivity
import com.velvera.bird.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Phone

@RunWith(RobolectricTestRunner::class)
class FirebaseNotificationServiceTest {
    private fun opened(type: String): String {
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)
        // RemoteMessage is built straight from a Bundle, so title, body and type arrive as data
        // fields. The body holds HTML markup, but only the title is checked below.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Hello")
            putString("body", "A <b>new</b> day")
            putString("type", type)
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // last() takes the newest notification, so the second call of opened reads its own and not
        // the one left by the first call.
        val shown = shadowOf(manager).allNotifications.last()
        assertEquals("Hello", shown.extras.getString("android.title"))
        // The content intent is a PendingIntent. Its shadow's saved intents give the Intent behind
        // it, and the component class name of that Intent is what is compared.
        return shadowOf(shown.contentIntent).savedIntents.last().component!!.className
    }

    @Test fun aMessageShowsANotificationThatOpensSplashOrHomeAndANewTokenGoesToTheServer() {
        Phone.game
        assertEquals(SplashActivity::class.java.name, opened("type_support_message"))
        assertEquals(HomeActivity::class.java.name, opened("type_general"))

        Robolectric.setupService(FirebaseNotificationService::class.java).onNewToken("token-1")
        // Twenty seconds of wall time. If no registration arrives by then, the loop stops and
        // last() on the line after it throws NoSuchElementException.
        val deadline = System.currentTimeMillis() + 20000
        // The server adds to received under its own lock, on its own thread.
        while (synchronized(Phone.game) { Phone.game.received.none { it.first == "registerForNotificationEstablished" } } && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs any work the service posted there, while the sleep gives
            // the server's thread real time.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The body's notificationToken must be exactly the string passed to onNewToken.
        assertEquals("token-1", Phone.game.received.last { it.first == "registerForNotificationEstablished" }.second.get("notificationToken").asString)
    }
}
