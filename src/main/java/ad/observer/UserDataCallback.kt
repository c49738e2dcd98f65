package ad.observer

import kotlin.jvm.internal.Lambda
import model.UserData

/**
 * Stores the latest UserData on AdsController, replacing any earlier value.
 */
class UserDataCallback : Lambda<Unit>(1), (UserData) -> Unit {
    val settings: AdsController = AdsController

    override fun invoke(userData: UserData) {
        AdsController.repository = userData
    }
}
