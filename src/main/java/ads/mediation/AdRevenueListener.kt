package ads.mediation

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.sdk.AppLovinSdk

/**
 * The MAX revenue listener that ImpressionsTracker hands to every ad: each paid impression is
 * logged (revenue, country, format, network) and the log sent to the monetization server.
 */
internal class AdRevenueListener(private val context: Context) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        ImpressionsTracker.pendingImpressions.add(
            ImpressionData(
                ad.revenue,
                AppLovinSdk.getInstance(context).configuration.countryCode,
                ad.format?.displayName,
                ad.networkName,
                false
            )
        )
        ImpressionsTracker.flushImpressions()
    }
}
