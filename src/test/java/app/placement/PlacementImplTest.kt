/*
 * Checks what a placement of type INVALID sends to its listener after one load and one show. The
 * listener turns each callback into a short string and appends it to calls. The assert compares
 * the whole ordered list, so an extra, missing or reordered callback fails it.
 */
package app.placement

import com.draratix.android.sdk.core.DraraTixErrors
import com.draratix.android.sdk.placement.Placement
import com.draratix.android.sdk.placement.PlacementListener
import com.draratix.android.sdk.placement.PlacementType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacementImplTest {
    /**
     * A new list for each test, because JUnit creates a fresh instance of the class for every test
     * method.
     */
    private val calls = ArrayList<String>()
    private val listener = object : PlacementListener {
        override fun onAdAvailable(placement: Placement) { calls.add("available") }
        override fun onAdNotAvailable(placement: Placement) { calls.add("notAvailable") }
        override fun onAdExpired(placement: Placement) { calls.add("expired") }
        override fun onAdStarted(placement: Placement) { calls.add("started") }
        // The finished flag goes into the entry, so a close without reward is recorded as
        // closed:false.
        override fun onAdClosed(placement: Placement, finished: Boolean) { calls.add("closed:$finished") }
        // The error enters through string templating, so the expected entry depends on the error's
        // toString form.
        override fun onAdDisplayError(placement: Placement, error: DraraTixErrors) { calls.add("error:$error") }
    }

    // An invalid placement never reaches its delegate: a load is "not available", a show plays
    // started, a display error and a close without reward.
    @Test fun anInvalidPlacementAnswersWithoutTheDelegate() {
        val placement = PlacementImpl(NoOpPlacementDelegate(), PlacementType.INVALID, "p")
        // Set before loadAd and showAd so that both calls' callbacks land in calls.
        placement.setPlacementListener(listener)
        placement.loadAd()
        placement.showAd()
        assertEquals(listOf("notAvailable", "started", "error:PLACEMENT_DOES_NOT_EXIST", "closed:false"), calls)
    }
}
