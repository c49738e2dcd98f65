/*
 * Shared state for the Tapjoy callbacks: the placement to re-request and the failure count since
 * the last success.
 */
package offerwall

import com.tapjoy.TJPlacement

class TapjoyPlacementHolder : PresenterView {
    var requestCount = 0
    var placement: TJPlacement? = null

    companion object {
        @JvmStatic var instance: TapjoyPlacementHolder? = null
    }
}
