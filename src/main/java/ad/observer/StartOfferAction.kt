/*
 * Action that starts an offer through the given view model and opens the returned link via
 * OfferLinkHandler, with the observer bound to the activity.
 */
package ad.observer

import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import livedata.ObserverFactory

class StartOfferAction(private val viewModel: AttributesViewModel,
                       private val activity: FragmentActivity) : () -> Unit {
    /**
     * Fixed package string sent with every start-offer request; AdsController.appPackage is not
     * used here.
     */
    private val packageName = "com.example.app"

    override fun invoke() {
        val repository = AdsController.repository
        // Without a repository or an app name, the action returns before sending any request.
        val appName = repository?.appName?: return

        // A null AdsController.userId is sent as an empty string.
        viewModel.startOffer(AdsController.userId ?: "", packageName, appName)
            .observe(activity, ObserverFactory.create(OfferLinkHandler(activity), 30))
    }

}
