package unnamed

import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.x4_2
import app.fensatix.FensaTix
import billing.PurchaseHistoryQuerier
import java.util.ArrayList

/**
 * kind 0 forwards to x4_2.b; any other kind queries purchase details, guarded by FensaTix.
 */
class RewardedPurchaseRunnable(
    val kind: Int, val first: Any?, val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> x4_2.b(first as RewardedCallback, second as Rewarded)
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
