package offerwall.model

import com.google.gson.annotations.SerializedName

/**
 * A survey provider's tile, as the monetization config lists it in surveysOptionsMap (keyed by
 * provider). The provider is set by SurveysListAdapter when it lists the tile.
 */
data class SurveyOption(
    @SerializedName("title") val title: String?,
    @SerializedName("credits") val credits: String?,
    var provider: SurveyProvider? = null
) : SurveyItem
