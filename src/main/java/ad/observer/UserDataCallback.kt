package ad.observer

import kotlin.jvm.internal.Lambda
import offerwall.model.OffersSectionOffer

/**
 * Stores the user's own offer (getOfferwallForAndroidUser) on AdsController, replacing any earlier
 * value.
 */
class UserDataCallback : Lambda<Unit>(1), (OffersSectionOffer?) -> Unit {
    val settings: AdsController = AdsController

    override fun invoke(userData: OffersSectionOffer?) {
        AdsController.repository = userData
    }
}
