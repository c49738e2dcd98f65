/*
 * Gson model of one offer in an offer list section. It carries display text, colors kept as
 * strings, state flags such as hot, locked or in progress, and its conditions and ordered steps.
 * offerId is derived from appName rather than parsed.
 */
package offerwall.model

import api2.ListItem
import com.google.gson.annotations.SerializedName

data class OffersSectionOffer(
    @SerializedName("logoImage") val logoImage: String,
    @SerializedName("name") val name: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("detailedDesc") val detailedDesc: String,
    @SerializedName("link") val link: String,
    @SerializedName("appName") val appName: String?,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("webSiteUrl") val webSiteUrl: String?,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("titleTextColor") val titleTextColor: String,
    @SerializedName("subtitleTextColor") val subtitleTextColor: String,
    @SerializedName("creditsTextColor") val creditsTextColor: String,
    @SerializedName("creditsBgColor") val creditsBgColor: String,
    @SerializedName("priceText") val priceText: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("isRedHot") val isRedHot: Boolean,
    @SerializedName("isIntro") val isIntro: Boolean,
    @SerializedName("isYellowHot") val isYellowHot: Boolean,
    @SerializedName("needToHide") val needToHide: Boolean,
    @SerializedName("isCompleted") val isCompleted: Boolean,
    @SerializedName("isInProgress") val isInProgress: Boolean,
    @SerializedName("showToVpnUsers") val showToVpnUsers: Boolean,
    @SerializedName("isLocked") val isLocked: Boolean,
    @SerializedName("primaryColor") val primaryColor: String,
    @SerializedName("isRelatedToVelveraOffers") val isRelatedToOwnOffers: Boolean,
    @SerializedName("isVelveraOffersPairing") val isOwnOffersPairing: Boolean,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("conditionsList") val conditionsList: List<String>,
    @SerializedName("stepsList") val stepsList: List<OfferStep>
) : ListItem {
    /** The offer's key on the server: its app name, which startOffer sends. */
    val offerId: String? get() = appName
}
