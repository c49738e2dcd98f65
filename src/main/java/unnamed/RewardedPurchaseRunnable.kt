package unnamed

import app.fensatix.FensaTix
import billing.PurchaseHistoryQuerier
import java.util.ArrayList

/**
 * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; any
 * other kind queries purchase details, guarded by FensaTix.
 */
class RewardedPurchaseRunnable(
    val kind: Int, val first: Any?, val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {}
            else -> {
                val querier = first as PurchaseHistoryQuerier
                val queryPurchaseHistoryRunnable = second as Runnable
                if (!FensaTix.isCrashing(PurchaseHistoryQuerier::class.java)) {
                    try {
                        // A new ArrayList is built from purchaseIds, so later changes to that list
                        // do not change this query's input.
                        querier.queryDetails(ArrayList(querier.purchaseIds), queryPurchaseHistoryRunnable)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(PurchaseHistoryQuerier::class.java, e)
                    }
                }
            }
        }
    }
}
