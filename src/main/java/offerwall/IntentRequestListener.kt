/*
 * Records intent request results on the capture object: a received intent is stored and an error
 * clears it, so the field is non-null only when the last result was an intent.
 */
package offerwall

import android.content.Intent
import intentrequest.IntentRequestCallback
import app.attribution.AttributionError as RequestError

internal class IntentRequestListener(private val owner: IntentCapture) : IntentRequestCallback {
    override fun onRequestError(requestError: RequestError) {
        owner.intent = null
        owner::class.java
    }

    override fun onIntentReceived(intent: Intent) {
        owner.intent = intent
        owner::class.java
    }

}
