/*
 * One step of a multi-step offer, parsed by Gson and listed in OffersSectionOffer.stepsList. The
 * index arrives as a string, and isLast and isCompleted flag the final and finished steps.
 */
package offerwall.model

import com.google.gson.annotations.SerializedName

data class OfferStep(
    @SerializedName("index") val stepIndex: String,
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("reward") val reward: String,
    @SerializedName("primaryColor") val primaryColor: String,
    @SerializedName("secondaryColor") val secondaryColor: String,
    @SerializedName("titleTextColor") val titleTextColor: String,
    @SerializedName("subtitleTextColor") val subtitleTextColor: String,
    @SerializedName("isLast") val isLast: Boolean,
    @SerializedName("isCompleted") val isCompleted: Boolean
)
