/*
 * Gson maps three sections, each a header plus its offer list; the offers and offers-apps pairs
 * may be absent, while the apps pair is declared non-null.
 */
package api2

import com.google.gson.annotations.SerializedName
import offerwall.model.OffersSectionOffer

data class OfferwallResponse(
    @SerializedName("velveraOffersSection") val offersSection: OffersSection?,
    @SerializedName("velveraOffersSectionOffers") val offersSectionOffersList: List<OffersSectionOffer>?,
    @SerializedName("velveraAppsSection") val appsSection: OffersSection,
    @SerializedName("velveraApps") val appsSectionOffersList: List<OffersSectionOffer>,
    @SerializedName("velveraOffersAppsSection") val offersAppsSection: OffersSection?,
    @SerializedName("velveraOffersApps") val offersApps: List<OffersSectionOffer>?
)
