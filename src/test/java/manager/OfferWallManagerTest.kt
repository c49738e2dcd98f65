package manager

import callbacks.OfferwallCallbacks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferWallManagerTest {
    private val heard = ArrayList<String>()
    private val manager = OfferWallManager.getInstance().apply {
        status = 0
        callback = object : OfferwallCallbacks {
            override fun onOpened() { heard += "opened" }
            override fun onCompleted() { heard += "completed" }
            override fun onAvailable() { heard += "available" }
            override fun onFailed() { heard += "failed" }
            override fun onClosed() { heard += "closed" }
        }
    }

    // An app init that succeeded makes the offerwall available to the app.
    @Test fun initSuccessMakesTheOfferwallAvailable() {
        manager.dispatchEvent(1, null)
        assertEquals(listOf("available"), heard)
        assertEquals(1, manager.status)
    }

    // An app init that failed is a failure to the app, and the offerwall is not available.
    @Test fun initErrorFails() {
        manager.dispatchEvent(2, "Sorry, there are no offers for your location at the moment, try again later")
        assertEquals(listOf("failed"), heard)
        assertEquals(0, manager.status)
    }
}
