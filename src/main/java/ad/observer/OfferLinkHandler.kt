/*
 * Opens the link from a start-offer response in the given activity; a null link does nothing, and
 * any other value, even an empty one, goes to LinkOpener.
 */
package ad.observer

import androidx.fragment.app.FragmentActivity
import links.LinkOpener
import offerwall.model.StartOfferResponse

class OfferLinkHandler(private val activity: FragmentActivity) : (StartOfferResponse) -> Unit{

    override fun invoke(response: StartOfferResponse) {
        val link = response.getLink()
        if (link != null) {
            LinkOpener.open(activity, link)
        }
    }

}
