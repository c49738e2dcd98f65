/*
 * Each test writes Branch session params shaped like a clicked link's JSON, then drives the app
 * through Phone and inspects the requests the game server recorded. Before each write, link clears
 * AdConfig.userToken and deviceId. The referral test also queries the server back to confirm the
 * friend has exactly one referral.
 */
package app.ads2

import app.session.UserStore
import com.velvera.bird.ui.activity.HomeActivity
import io.branch.referral.PrefHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Phone

/** The link's data as Branch's link service hands it over (kept in Branch's session params). */
@RunWith(RobolectricTestRunner::class)
class BranchLinkTaskTest {
    private fun link(vararg params: Pair<String, String>) {
        AdConfig.userToken = null
        AdConfig.deviceId = null
        // The +clicked_branch_link flag marks the params as coming from a clicked link. Each extra
        // pair is added as a plain string.
        val data = JSONObject().put("+clicked_branch_link", true)
        params.forEach { data.put(it.first, it.second) }
        PrefHelper.getInstance(Phone.process()).setSessionParams(data.toString())
    }

    @Test fun aReferralLinkSetsTheReferrerOnceThoughOpenedTwice() {
        val friend = Phone.player(1.0)
        link("referralId" to friend)
        Phone.home()
        // Both home and launch open the app with the same stored params.
        assertTrue(Phone.launch() is HomeActivity)
        val me = UserStore.currentUser!!.id
        // Filtered by referrer, so referral requests for other users are ignored.
        val sent = Phone.game.received.filter { it.first == "setMyReferralEstablished" && it.second.get("referredFromUser")?.asString == friend }
        assertEquals(me, sent.first().second.get("userId").asString)
        // Asking the server back must list only me, even though the app was opened twice.
        val referred = Phone.post("getReferralForUser", mapOf("userId" to friend)).getAsJsonArray("result")
        assertEquals(listOf(me), referred.map { it.asJsonObject.get("userId").asString })
    }

    @Test fun aPairingLinkPairsTheUsers() {
        val other = Phone.player(1.0)
        link("pairingId" to other, "appName" to "bird2")
        Phone.home()
        // last takes the newest pairing request if more than one was sent.
        val sent = Phone.game.received.last { it.first == "pairUsersBetweenApps" }.second
        assertEquals(other, sent.get("oldUserId").asString)
        assertEquals("bird2", sent.get("appName").asString)
    }
}
