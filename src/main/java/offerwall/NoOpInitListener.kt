package offerwall

import app.signing.ErrorEvent
import initialization.InitCallback

/**
 * Both callbacks are empty, so initialization errors are ignored.
 */
class NoOpInitListener : InitCallback {
    override fun onError(error: ErrorEvent?) {
    }

    override fun initializationFailed() {
    }
}
