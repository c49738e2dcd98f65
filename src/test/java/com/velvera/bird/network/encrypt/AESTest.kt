package com.velvera.bird.network.encrypt

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AESTest {
    // A body that the app encodes with the key "testKey" comes back whole through decrypt, as hex.
    @Test fun encodedBodyDecryptsBack() {
        val body = """{"deviceId":"abc","deviceType":"Android"}"""
        val hex = AES.encode(body, "testKey")
        assertEquals(true, hex.matches(Regex("([0-9a-f]{32})+")))
        assertEquals(body, AES.decrypt(hex))
    }
}
