/*
 * Feeds hand-written JSON through VastAd.VastParser.parse under Robolectric. It checks the parsed
 * ad's click-through, click tracking, duration and Open Measurement verifications.
 */
package vast

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VastAdTest {
    /**
     * Wraps the text in a JSONObject first, so malformed JSON in a test throws before parsing
     * starts.
     */
    private fun ad(json: String) = VastAd.VastParser.parse(JSONObject(json))

    // The click-through is the first ClickThrough with text; ClickTracking URLs keep their order.
    @Test fun clicksComeFromTheLinearVideoClicks() {
        val vast = ad("""{"Ad":{"Linear":{"Duration":15000,"VideoClicks":[
            {"name":"ClickThrough","value":" "},{"name":"ClickTracking","value":"https://t/1"},
            {"name":"ClickThrough","value":"https://landing"},{"name":"ClickTracking","value":"https://t/2"}]}}}""")
        assertEquals("https://landing", vast.getClickThroughUrl())
        // Both ClickTracking entries stay, in document order, even with a ClickThrough between
        // them.
        assertEquals(listOf("https://t/1", "https://t/2"), vast.getClickTrackingUrls())
        assertEquals(15000L, vast.linear.duration)
    }

    // Only a verification with a non-empty omid resource that is browserOptional counts for OM.
    @Test fun omidVerificationsNeedAnOptionalOmidScript() {
        val vast = ad("""{"Ad":{"AdVerifications":[
            {"vendor":"a","JavaScriptResources":[{"value":"https://a.js","apiFramework":"omid","browserOptional":true}]},
            {"vendor":"b","JavaScriptResources":[{"value":"https://b.js","apiFramework":"omid"}]},
            {"vendor":"c","JavaScriptResources":[{"value":"https://c.js","apiFramework":"vpaid","browserOptional":true}]}]}}""")
        // Of the three vendors, b is dropped for lacking browserOptional and c for using vpaid,
        // leaving only a.
        assertEquals(listOf("a"), vast.getOmidVerifications().map { it.vendor })
    }
}
