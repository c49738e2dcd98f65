package offerwall.parse

import com.offertoro.sdk.exception.OTException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferParserTest {
    // An offer needs a non-negative id and a non-empty name; the others are left out.
    @Test fun offersWithoutIdOrNameAreLeftOut() {
        val json = """{"response":{"offers":[
            {"offer_id":1,"offer_name":"A","payout":5},
            {"offer_name":"B"},
            {"offer_id":3,"offer_name":""}]}}"""
        val offers = OfferParser.parseOffers(json)
        assertEquals(listOf(1L), offers.map { it.offerId })
    }

    // A reply without "response" but with error_desc is the server's error, code 3.
    @Test fun serverErrorBecomesOTException() {
        try {
            OfferParser.parseOffers("""{"error_desc":"Wrong app"}""")
            throw AssertionError("no exception")
        } catch (e: OTException) {
            assertEquals("Wrong app" to 3, e.message to e.code)
        }
    }
}
