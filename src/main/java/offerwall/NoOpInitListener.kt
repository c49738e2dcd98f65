package offerwall

import app.signing.ErrorEvent
import initialization.InitCallback

/**
 * All callbacks are empty, so initialization results and errors are ignored.
 */
class NoOpInitListener : InitCallback {
    override fun onError(error: ErrorEvent?) {
    }

    override fun initializationFailed() {
    }

    override fun initializationOk() {
    }
}
