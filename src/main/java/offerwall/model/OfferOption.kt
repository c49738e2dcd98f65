package offerwall.model

import api2.ListItem
import com.fenrinix.data.R

/**
 * A survey or offerwall tile of the offers tab (AllOffersAdapter): its texts, its colours as hex
 * strings, the provider it opens, and its art. Survey providers count as standard tiles.
 */
data class OfferOption(
    val title: String?,
    val desc: String?,
    val coins: String?,
    val primaryColor: String?,
    val creditsBgColor: String?,
    val creditsTextColor: String?,
    val provider: OfferProvider,
    val drawable: Int = R.drawable.coin_logo,
    val textColor: Int = R.color.empty_option_background_color
) : ListItem {
    val isStandardType: Boolean
        get() = when (provider) {
            OfferProvider.POLLFISH, OfferProvider.THEOREM_REACH, OfferProvider.BIT_LABS -> true
            else -> false
        }
}
