/*
 * Builds a SurveyManager over an ApiRequest of app id, user id and hash, then checks two things: a
 * listener registered twice hears each event once, and a poll sends the server those ids with the
 * script output method. The poll test points the survey.server property at a local SurveyServer
 * before running the poll, and always clears that property and stops the server afterwards.
 */
package cyrario.survey

import api.ApiRequestConfig
import model.ApiRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SurveyServer

@RunWith(RobolectricTestRunner::class)
class SurveyManagerTest {
    private fun manager() = SurveyManager(ApiRequest(ApiRequestConfig("app1", "user1", "hash1", null)))

    // A listener registered twice still hears each open and close once.
    @Test fun listenerRegisteredTwiceIsToldOnce() {
        val m = manager()
        val heard = ArrayList<String>()
        val l = object : SurveyListener {
            override fun onSurveysDidOpen() { heard += "open" }
            override fun onSurveysDidClose() { heard += "close" }
        }
        m.registerListener(l)
        m.registerListener(l)
        SurveyEventDispatcher(m).dispatchOpened()
        SurveyEventDispatcher(m).onClose()
        assertEquals(listOf("open", "close"), heard)
    }

    // A poll asks the survey server for the app's and the user's surveys, in the script output.
    @Test fun pollSendsAppUserHashAndOutputMethod() {
        val server = SurveyServer().start()
        System.setProperty("survey.server", server.baseUrl)
        try {
            manager().pollRunnable.run()
            val deadline = System.currentTimeMillis() + 5000
            // Waits in 20 ms steps for the first request, for up to five seconds, since it need
            // not have arrived when run returns; single then fails if no request or several came.
            while (server.received.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(
                mapOf("app_id" to "app1", "ext_user_id" to "user1", "secure_hash" to "hash1", "output_method" to "jsscriptv1"),
                server.received.single()
            )
        } finally {
            System.clearProperty("survey.server")
            server.stop()
        }
    }
}
