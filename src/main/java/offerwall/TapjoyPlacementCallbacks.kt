/*
 * Tapjoy placement listener that keeps the holder's placement loaded. It requests content again
 * after each dismissal and retries a failed request once, using the holder's request counter,
 * which a success resets.
 */
package offerwall

import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener

internal class TapjoyPlacementCallbacks(private val owner: TapjoyPlacementHolder) : TJPlacementListener {
    override fun onClick(placement: TJPlacement?) {

    }

    override fun onRequestFailure(placement: TJPlacement?, err: TJError?) {
        owner::class.java

        /* Retry the request once after a failure. */
        owner.requestCount += 1
        // The first failure raises the count to 1 and retries; a second failure brings it to 2 and
        // stops, until a success sets it back to 0.
        if (owner.requestCount < 2) {
            owner.placement?.requestContent()
        }
    }

    override fun onRequestSuccess(placement: TJPlacement?) {
        owner.requestCount = 0
    }

    override fun onContentDismiss(placement: TJPlacement?) {
        owner.placement?.requestContent()
    }

    override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, name: String?) {

    }

    override fun onContentShow(placement: TJPlacement?) {

    }

    override fun onContentReady(placement: TJPlacement?) {
        owner::class.java
    }

    override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, name: String?, amount: Int) {
    }
}
