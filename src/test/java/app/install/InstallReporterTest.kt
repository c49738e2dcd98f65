/*
 * Points UrlRegistry's installs URL at a local OfferwallSdkServer, starts SdkCore for app1, sends
 * an install report through ConnectionException.reportInstall, then compares the request's appid
 * with SdkCore's state. The registry is shared, so finally puts the saved URL back and stops the
 * server even when the assertion fails.
 */
package app.install

import android.app.Activity
import app.attribution.ConnectionException
import app.core.SdkCore
import app.util.UrlRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.OfferwallSdkServer

@RunWith(RobolectricTestRunner::class)
class InstallReporterTest {
    // An install report goes to the installs endpoint with the started SDK's app id.
    @Test fun installReportCarriesTheAppId() {
        val server = OfferwallSdkServer().start()
        val saved = UrlRegistry.INSTANCE.urls["installs"]
        UrlRegistry.INSTANCE.urls["installs"] = server.baseUrl + "/installs"
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).get()
            // The expected appid is read from the started SDK's state, so the SDK starts before
            // the report.
            SdkCore.create(activity, "app1").start()
            ConnectionException("app1").reportInstall(activity)
            val deadline = System.currentTimeMillis() + 5000
            // Polls for up to 5 s. single() then fails if no request, or more than one, arrived.
            while (server.received.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(SdkCore.instance().state.appId, server.received.single()["appid"])
        } finally {
            UrlRegistry.INSTANCE.urls["installs"] = saved
            server.stop()
        }
    }
}
