/*
 * IronSource offerwall listener for the holder whose callbacks neither store nor forward anything
 * they receive.
 */
package offerwall

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.OfferwallListener

internal class IronSourceOfferwallListener(private val owner: IronSourceHolder) : OfferwallListener {
    override fun onOfferwallAvailable(available: Boolean) {
        owner::class.java
    }

    override fun onOfferwallShowFailed(error: IronSourceError) {

    }

    override fun onOfferwallOpened() {

    }

    override fun onGetOfferwallCreditsFailed(error: IronSourceError) {

    }

    override fun onOfferwallClosed() {

    }

    /**
     * Returns true for every credit event, whatever the credit amounts or flag.
     */
    override fun onOfferwallAdCredited(credits: Int, total: Int, flag: Boolean): Boolean {
        return true
    }

}
