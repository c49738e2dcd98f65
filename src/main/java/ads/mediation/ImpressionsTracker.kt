/*
 * Buffers ad impressions and uploads them as one batch with the user id, a timestamp and the
 * session VPN flag from AdsController. While the interstitial loader keeps isShowing set, every
 * flush is skipped. The upload is queued asynchronously, and its response goes to the caller's
 * completion block.
 */
package ads.mediation

import android.content.Context
import ad.observer.AdsController
import api2.ApiService
import api2.SessionStatusCallback
import com.applovin.mediation.MaxAdRevenueListener
import java.io.IOException
import java.util.Calendar
import java.util.TimeZone
import unnamed.NetworkManager

/**
 * Helper transaction log of displayed ads before dispatching them to the server
 */
internal object ImpressionsTracker {

  /**
   * Shared buffer; flushImpressions empties it before each upload, so impressions added afterwards
   * form the next batch.
   */
  var pendingImpressions = ArrayList<ImpressionData>()
  var isShowing = false

  private var revenueListener: AdRevenueListener? = null


   /**
    * Created once with the first context given; later calls return the same listener and ignore
    * their context.
    */
   internal fun getRevenueListener(context: Context) : MaxAdRevenueListener {
    if (revenueListener == null) {
      revenueListener = AdRevenueListener(context)
    }
    return revenueListener!!
  }

  internal fun flushImpressions(completionBlock: (ImpressionResponse) -> Unit = NoOpConsumer) {
    // Impressions are only sent while no interstitial is showing
    if (!isShowing && pendingImpressions.isNotEmpty()) {
      val impressionsBatchSecond = arrayListOf<ImpressionData>()
      impressionsBatchSecond.addAll(pendingImpressions)
      pendingImpressions.clear()
      val userId = AdsController.userId
      val success = DelegatingConsumer(completionBlock)
      val failure = IgnoreFailure

      try {
        val timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
        val api = NetworkManager.retrofit.create(ApiService::class.java)
        val date = timeInMillis.toString()
        // A null flag counts as false.
        val usedVpnInSession = AdsController.usedVpnInSession == true
        api.fetchStatus(ImpressionsRequest(userId, date, usedVpnInSession, impressionsBatchSecond))
          .enqueue(SessionStatusCallback(success, failure))
      } catch (e: IOException) {
      }
    }
  }
}
