package app.offer

import adstore.AdEntity
import app.surveys.Survey
import com.google.gson.annotations.SerializedName

/**
 * Both offers and ads deserialize as AdEntity, while surveys use Survey.
 */
data class OfferResponse (
    @SerializedName(value = "surveys") var surveys: ArrayList<Survey>,
    @SerializedName(value = "offers") var offers: ArrayList<AdEntity>,
    @SerializedName(value = "ads") var ads: ArrayList<AdEntity>,
)
