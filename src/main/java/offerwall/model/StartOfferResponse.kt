/*
 * Wraps one nullable link from JSON, readable only through getLink.
 */
package offerwall.model

import com.google.gson.annotations.SerializedName

data class StartOfferResponse(
    @SerializedName("link") private val link: String?
) {
    fun getLink() = link
}
