package initialization

import app.signing.ErrorEvent

/** Stand-in for the ayeT offerwall SDK's init listener (see unnamed.AyetSdk). */
interface InitCallback {
    fun onError(error: ErrorEvent?)
    fun initializationFailed()
}
