/*
 * Presenter view holding the last received intent and one shared static instance.
 */
package offerwall

import android.content.Intent

class IntentCapture : PresenterView {
    var intent: Intent? = null

    companion object {
        @JvmStatic var instance: IntentCapture? = null
    }
}
