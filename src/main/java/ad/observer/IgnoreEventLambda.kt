package ad.observer

import api.OffersResponse

/**
 * MarkUserRealAction passes this so the markUserAsReal response is observed and dropped.
 */
object IgnoreEventLambda : (OffersResponse) -> Unit {

    override fun invoke(response: OffersResponse) {
        // Intentionally no-op; event data is ignored.
    }

}
