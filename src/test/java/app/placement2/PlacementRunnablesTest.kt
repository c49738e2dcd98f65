package app.placement2

import app.model.PlacementData
import app.model.RewardData
import com.tapr.sdk.PlacementListener
import com.tapr.sdk.RewardListener
import com.tapr.sdk.TRPlacement
import com.tapr.sdk.TRReward
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacementRunnablesTest {
    private val ready = ArrayList<TRPlacement>()
    private fun request() = PlacementManager.PlacementRequest().apply {
        placementId = "p1"
        listener = object : PlacementListener {
            override fun onPlacementReady(placement: TRPlacement) { ready += placement }
        }
    }

    // A ready placement reaches the app's listener once, and the request lets the listener go.
    @Test fun readyPlacementIsDeliveredOnce() {
        val r = request()
        val p = PlacementData(null, "p1")
        PlacementReadyRunnable(r, p).run()
        PlacementReadyRunnable(r, p).run()
        assertEquals(listOf<TRPlacement>(p), ready)
        assertNull(r.listener)
    }

    // A failed placement still reaches the listener, with the request's id and the error.
    @Test fun failedPlacementCarriesIdAndError() {
        PlacementFailedRunnable(request()).run()
        val p = ready.single() as PlacementData
        assertEquals("p1", p.placementIdentifier)
        assertEquals("Placement initialization network request failed", p.error)
    }

    // A reward goes to the app's reward listener.
    @Test fun rewardReachesRewardListener() {
        val got = ArrayList<TRReward>()
        val state = AppState().apply {
            rewardListener = object : RewardListener {
                override fun onDidReceiveReward(reward: TRReward) { got += reward }
            }
        }
        val reward = RewardData()
        RewardReceivedRunnable(state, reward).run()
        assertSame(reward, got.single())
    }
}
