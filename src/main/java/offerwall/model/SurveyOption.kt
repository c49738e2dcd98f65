package offerwall.model

import com.google.gson.annotations.SerializedName

/**
 * A survey provider's tile, as the monetization config lists it in surveysOptionsMap (keyed by
 * provider): its texts and colours. The provider is set by SurveysListAdapter when it lists the
 * tile.
 */
data class SurveyOption(
    @SerializedName("title") val title: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("coins") val coins: String?,
    @SerializedName("credits") val credits: String?,
    @SerializedName("primaryColor") val primaryColor: String?,
    @SerializedName("creditsBgColor") val creditsBgColor: String?,
    @SerializedName("creditsTextColor") val creditsTextColor: String?,
    var provider: SurveyProvider? = null
) : SurveyItem
