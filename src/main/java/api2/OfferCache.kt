/*
 * Process-wide singleton holding a mutable offer list and one offer.
 */
package api2

import app.attribution.BaseResponseCallback
import offerwall.model.OffersSectionOffer

object OfferCache {
    var offers: MutableList<OffersSectionOffer?>? = null
    var offer: OffersSectionOffer? = null
}
