/*
 * Runs the offerwall loader and the init task under Robolectric against a local AyetServer, whose
 * base URL is passed in through the system property "ayet.server". Each test first makes binding
 * to the advertising-id service fail. It then pumps the main looper until its callback fires or
 * five seconds pass. Only then does it stop the server and check what arrived.
 */
package unnamed

import android.os.Looper
import app.signing.ErrorEvent
import com.ayetstudios.publishersdk.messages.OfferwallResponse
import initialization.InitCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AyetServer

@RunWith(RobolectricTestRunner::class)
class OfferwallLoaderTest {
    // The offerwall is asked for with the app key and user that saveCredentials keeps (a null
    // keeps the value saved before), and its page is parsed from the answer.
    @Test fun loadsTheSavedUsersOfferwall() {
        val server = AyetServer().start()
        // Points the SDK's requests at the local server through this property before anything is
        // asked for.
        System.setProperty("ayet.server", server.baseUrl)
        val context = RuntimeEnvironment.getApplication()
        // Under Robolectric, binding to this advertising-id action now fails at once.
        shadowOf(context).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        AyetSdk.saveCredentials(context, "key1", "u7", null)
        AyetSdk.saveCredentials(context, null, null, null)
        var page: OfferwallResponse? = null
        OfferwallLoader(context, "slot").execute(OfferwallListener { loaded, response -> if (loaded) page = response })
        val end = System.currentTimeMillis() + 5_000
        // Runs work posted to the main looper every 20 ms so the listener can fire; after the 5 s
        // deadline the loop ends anyway and the assertions below fail on null.
        while (page == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        server.stop()
        // The URL carries the slot and the user u7 from the first save, which the all-null second
        // save left in place.
        assertEquals(server.baseUrl + "offerwall?adslot_name=slot&external_identifier=u7", page?.url)
        // single() also checks that exactly one request reached the server.
        assertEquals("key1", server.received.single().second["app_key"])
    }

    // An init that the server answers is reported as a success.
    @Test fun aSucceededInitIsReportedSo() {
        val server = AyetServer().start()
        System.setProperty("ayet.server", server.baseUrl)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        AyetSdk.application = context
        AyetSdk.saveCredentials(context, "key1", "u7", null)
        var told: String? = null
        // The test depends on the init task reporting through this field on AyetSdk, so it is set
        // before the task runs.
        AyetSdk.callback = object : InitCallback {
            override fun onError(error: ErrorEvent?) {}
            override fun initializationFailed() { told = "failed" }
            override fun initializationOk() { told = "ok" }
        }
        InitTask(context).execute()
        val end = System.currentTimeMillis() + 5_000
        while (told == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        server.stop()
        // told stays null if no callback came within five seconds; "failed" would mean the task
        // reported failure.
        assertEquals("ok", told)
    }
}
