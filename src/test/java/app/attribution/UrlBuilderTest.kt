package app.attribution

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UrlBuilderTest {
    private fun appInfo(token: String?) = AppInfo(AppInfo.Builder("app1").apply { userId = "u1"; securityToken = token })

    // A signed request carries the SHA-1 of its parameters, sorted by name as "k=v&", followed by
    // the security token; the token itself is not sent.
    @Test fun signatureHashesSortedParamsAndToken() {
        val url = Uri.parse(UrlBuilder("http://127.0.0.1/mobile", appInfo("tok")).apply { signed = true }.build())
        val names = url.queryParameterNames.filter { it != "signature" }.sorted()
        val input = names.joinToString("") { "$it=${url.getQueryParameter(it)}&" } + "tok"
        val hex = MessageDigest.getInstance("SHA-1").digest(input.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(hex, url.getQueryParameter("signature"))
        assertFalse(url.toString().contains("tok"))
    }

    // An address given without a scheme is reached over http at its host.
    @Test fun anAddressWithoutSchemeKeepsItsHost() {
        assertEquals("127.0.0.1", HttpRequest(UrlBuilder("127.0.0.1/mobile", appInfo(null)).build()).url.host)
    }

    // With no security token, the request goes out unsigned rather than failing.
    @Test fun blankTokenLeavesUrlUnsigned() {
        val url = Uri.parse(UrlBuilder("http://127.0.0.1/mobile", appInfo(null)).apply { signed = true }.build())
        assertNull(url.getQueryParameter("signature"))
        assertEquals("app1", url.getQueryParameter("appid"))
    }
}
