package ads.mediation

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.sdk.AppLovinSdk

/**
 * The MAX revenue listener that ImpressionsTracker hands to every ad: each paid impression is
 * logged (revenue, country, format, network) and the log sent to the monetization server.
 */
internal class AdRevenueListener(private val context: Context?) : MaxAdRevenueListener {
    companion object {
        /** The listener of the native ads, which have no context to read the country from. */
        @JvmField val INSTANCE = AdRevenueListener(null)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        ImpressionsTracker.pendingImpressions.add(
            ImpressionData(
                ad.revenue,
                context?.let { AppLovinSdk.getInstance(it).configuration.countryCode },
                ad.format?.displayName,
                ad.networkName,
                false
            )
        )
        ImpressionsTracker.flushImpressions()
    }
}
