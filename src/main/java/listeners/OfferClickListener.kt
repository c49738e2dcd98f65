package listeners

import offerwall.model.OfferOption
import offerwall.model.OffersSectionOffer

/** Taps on the offers lists: a survey or offerwall tile, or one of the app's own offers. */
interface OfferClickListener {
    fun onOfferClicked(offerOption: OfferOption)

    fun onOfferClick(offer: OffersSectionOffer)
}
