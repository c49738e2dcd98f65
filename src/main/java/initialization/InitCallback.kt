package initialization

import app.signing.ErrorEvent

/**
 * The ayeT offerwall SDK copy's init listener (unnamed.AyetSdk.callback): told whether init
 * succeeded (InitTask), and of the first config that a refresh brings (RefreshTask).
 */
interface InitCallback {
    fun onError(error: ErrorEvent?)
    fun initializationFailed()
    fun initializationOk()
}
