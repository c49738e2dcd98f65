/*
 * List cell pairing title and description text with a drawable resource image.
 */
package api2

import androidx.annotation.DrawableRes

data class OfferHeaderImageCell(
    val title: String,
    val description: String,
    @DrawableRes val image: Int
): ListItem
