/*
 * Offerwall callbacks for the metadata holder; each callback is empty or only evaluates the
 * owner's class, so none changes any state.
 */
package offerwall

import callbacks.OfferwallCallbacks

internal class ActivityCallbacks(private val owner: AdGemMetadataHolder) : OfferwallCallbacks {
    override fun onOpened() {

    }

    override fun onCompleted() {

    }

    override fun onAvailable() {
        owner::class.java
    }

    override fun onFailed() {
        owner::class.java
    }

    override fun onClosed() {

    }
}
