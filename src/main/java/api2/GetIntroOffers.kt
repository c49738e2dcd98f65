/*
 * Gson model that pairs one offer, read from the "app" key, with an offers section.
 */
package api2

import com.google.gson.annotations.SerializedName
import offerwall.model.OffersSectionOffer

data class GetIntroOffers(
    @SerializedName("app")
    val offer: OffersSectionOffer?,
    @SerializedName("velveraOffersSection")
    val section: OffersSection?,
)
