/*
 * Gson model for one selectable offer option, used as a ListItem. Its JSON fields are exposed
 * read-only through getters, while the drawable and background resource ids stay mutable.
 */
package offerwall.model

import api2.ListItem
import com.fenrinix.data.R
import com.google.gson.annotations.SerializedName

data class OfferOptionOptionObject(
    @SerializedName("title") private var title: String?,
    @SerializedName("desc") private val desc: String?,
    @SerializedName("coins") private val coins: String?,
    @SerializedName("creditsTextColor") private val creditsTextColor: String,
    @SerializedName("creditsBgColor") private val creditsBgColor: String,
    @SerializedName("primaryColor") private val primaryColor: String,
    @SerializedName("surveyOptionType") private var offerOptionType: OfferProvider,
    var drawable: Int = R.drawable.coin_logo,
    var backgroundColor: Int = R.color.empty_option_background_color
) : ListItem {
    fun getTitle() = title

    fun getDesc() = desc

    fun getCoins() = coins

    fun getCreditsTextColor() = creditsTextColor

    fun getCreditsBgColor() = creditsBgColor

    fun getPrimaryColor() = primaryColor

    fun getOptionType() = offerOptionType

    /**
     * True only for POLLFISH, THEOREM_REACH and BIT_LABS; the other eight providers, and any added
     * later, fall to else and give false.
     */
    fun isStandardType(): Boolean {
        return when (offerOptionType) {
            OfferProvider.POLLFISH,
            OfferProvider.THEOREM_REACH,
            OfferProvider.BIT_LABS -> true
            else -> false
        }
    }
}
