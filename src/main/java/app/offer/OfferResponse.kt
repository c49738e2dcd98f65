/*
 * Gson target for a response that holds surveys, offers and ads.
 */
package app.offer

import adstore.Ad
import app.surveys.Survey
import com.google.gson.annotations.SerializedName

data class OfferResponse (
    @SerializedName(value = "surveys") var surveys: ArrayList<Survey>,
    @SerializedName(value = "offers") var offers: ArrayList<Ad>,
    @SerializedName(value = "ads") var ads: ArrayList<Ad>,
)
