package app.activity

import ad.observer.AdStateCallback
import ad.observer.PollfishManager
import ad.observer.ToastHandler
import androidx.fragment.app.FragmentActivity
import app.settings.ViewConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.SurveySdkServer

/**
 * The survey SDK copy's controller: the survey the server gives turns the survey tile's state on
 * through the copy's event dispatch, and a started session's completion reaches the app; with no
 * survey given the state stays off.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyControllerTest {
    private val server = SurveySdkServer().start()
    private val events = ArrayList<String>()
    private val callback = object : AdStateCallback {
        override fun onEnabled() { events.add("enabled") }
        override fun onDisabled() { events.add("disabled") }
        override fun onClosed() { events.add("closed") }
        override fun onCompleted() { events.add("completed") }
    }

    @Before fun setUp() {
        System.setProperty("survey.sdk.server", server.baseUrl)
        AdController.instance = null
        PollfishManager.enabled = false
        PollfishManager.listeners.clear()
        PollfishManager.listeners.add(callback)
    }

    @After fun stop() = server.stop()

    private fun start(): AdController {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val t = ToastHandler
        val controller = AdController(ViewConfig("key", "user", true, true, true, t, t, t, t, t, t), activity)
        AdController.instance = controller
        val deadline = System.currentTimeMillis() + 10_000
        while (server.received.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        return controller
    }

    @Test fun receivedSurveyEnablesAndCompletes() {
        val controller = start()
        assertEquals("key", server.received[0].get("api_key").asString)
        assertEquals(listOf("enabled", "completed"), events)
        AdController.startSessionIfAttached(controller)
        ShadowLooper.idleMainLooper()
        // Shown, then completed (the state re-read, then completed), then closed, which goes to
        // the closed listener alone, and none is registered.
        assertEquals(listOf("enabled", "completed", "enabled", "completed"), events)
    }

    @Test fun noSurveyLeavesItOff() {
        server.available = false
        start()
        assertEquals(false, PollfishManager.enabled)
        assertEquals(emptyList<String>(), events)
    }
}
