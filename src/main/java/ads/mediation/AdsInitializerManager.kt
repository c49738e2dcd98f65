/*
 * Once the AppLovin SDK is ready, initAds starts every ad loader for the given activity: two MAX
 * interstitial loaders, the rewarded fallback chain and four native pools. Each native pool is
 * created only when its matching AdsController startup value is non-null. It is then flagged
 * sdkReady, given the context and activity, initialized and told to load.
 * RewardedVideoLoaderHelper.initialized guards the rewarded chain, so it is set up at most once.
 * The interstitial and native setups have no such guard and run again on each call.
 */
package ads.mediation

import ad.observer.AdsController
import android.app.Activity
import android.content.Context
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import providers.RewardedLoaderFactory

/**
 * The context passed here reaches only the native pools; the interstitial ads are built from the
 * activity.
 */
class AdsInitializerManager(@JvmField val context: Context) {
    /** Set by SdkInitListener while the consent dialog must come before the ads (showAndHandleConsent). */
    @JvmField var waitingForConsent = false

    fun initAds(activity: Activity) {
        AdsController.logDebug("Applovin should be ready. AdsInitializerManager initAds method is called successfully")
        // Marks the consent wait as over, because ads are now being started.
        waitingForConsent = false

        // Loads start in this order: waterfall interstitial, regular interstitial, rewarded, then
        // native pools two, one, three and four.
        initializeWaterfallInterstitialAdsLoader(context, activity)

        initializeInterstitialAdsLoader(context, activity)

        initializeRewardedVideoLoaderHelper(activity)

        initializeProviderTwoLoader(context, activity)

        initializeProviderOneLoader(context, activity)

        initializeProviderThreeLoader(context, activity)

        initializeProviderFourLoader(context, activity)

    }

    private fun initializeRewardedVideoLoaderHelper(activity: Activity) {
        // The flag is set before any provider is created, so a later initAds skips this whole
        // block even if this run added no loaders.
        if (!RewardedVideoLoaderHelper.initialized) {
            AdsController.logDebug("RewardedVideoLoaderHelper initialize method is called successfully")
            RewardedVideoLoaderHelper.initialized = true
            RewardedVideoLoaderHelper.activity = activity
            // Registration order MAX, then MAX_WATERFALL, is the fallback order that
            // RewardedLoaderListener.onAdFailed walks. A provider the factory returns as null is
            // simply not added.
            val maxLoader = RewardedLoaderFactory.create("MAX")
            if (maxLoader != null) {
                RewardedVideoLoaderHelper.loaders.add(maxLoader)
                AdsController.logDebug("RewardedVideoLoaderHelper prepareRewardedLoaders method is called successfully and added provider MAX")
            }
            val waterfallLoader = RewardedLoaderFactory.create("MAX_WATERFALL")
            if (waterfallLoader != null) {
                RewardedVideoLoaderHelper.loaders.add(waterfallLoader)
                AdsController.logDebug("RewardedVideoLoaderHelper prepareRewardedLoaders method is called successfully and added provider MAX_WATERFALL")
            }
            for (loader in RewardedVideoLoaderHelper.loaders) {
                // Each provider gets its own listener, but all of them write the same
                // RewardedVideoLoaderHelper state, so it does not matter which instance fires.
                loader.listener = RewardedLoaderListener()
                loader.initialize(RewardedVideoLoaderHelper.activity)
            }
            // Only the provider at currentIndex (0 on first setup) loads now; later providers load
            // only after an earlier one fails.
            RewardedVideoLoaderHelper.loaders[RewardedVideoLoaderHelper.currentIndex].loadAd()
        }
    }

    private fun initializeProviderFourLoader (context: android.content.Context, activity: Activity) {
        // Gated on startupTimeout: when it is null, every safe call below is skipped and provider
        // four never loads.
        val providerFourAds = if (AdsController.startupTimeout != null) ProviderFourLoader.getInstance() else null
        providerFourAds?.sdkReady = true
        providerFourAds?.context = context
        providerFourAds?.activity = activity
        // sdkReady, context and activity are assigned before initialize() and loadAds() run.
        providerFourAds?.initialize()
        providerFourAds?.loadAds()
    }

    private fun initializeProviderThreeLoader (context: android.content.Context, activity: Activity) {
        // Gated on startupRetries; when it is null, provider three is left untouched.
        val providerThreeAds = if (AdsController.startupRetries != null) ProviderThreeLoader.getInstance() else null
        providerThreeAds?.sdkReady = true
        providerThreeAds?.context = context
        providerThreeAds?.activity = activity
        providerThreeAds?.initialize()
        providerThreeAds?.loadAds()
    }

    private fun initializeProviderOneLoader(context: android.content.Context, activity: Activity) {
        // Gated on startupDelay; when it is null, provider one is left untouched.
        val providerOneAds = if (AdsController.startupDelay != null) ProviderOneLoader.getInstance() else null
        providerOneAds?.sdkReady = true
        providerOneAds?.context = context
        providerOneAds?.activity = activity
        providerOneAds?.initialize()
        providerOneAds?.loadAds()
    }

    private fun initializeProviderTwoLoader (context: android.content.Context, activity: Activity) {
        // Gated on startupCode; when it is null, provider two is left untouched.
        val providerTwoAds = if (AdsController.startupCode != null) ProviderTwoLoader.getInstance() else null
        providerTwoAds?.sdkReady = true
        providerTwoAds?.context = context
        providerTwoAds?.activity = activity
        providerTwoAds?.initialize()
        providerTwoAds?.loadAds()
    }

    private fun initializeInterstitialAdsLoader(context: android.content.Context, activity: Activity) {
        val adsLoader = MaxInterstitialAdsLoader.getInstance()
        if (adsLoader != null) {
            AdsController.logDebug("MaxInterstitialAdsLoader initialize method is called successfully")
            val adConfig = AdsController.adsLoader
            // A null config or field passes a null unit id straight to MaxInterstitialAd.
            adsLoader.interstitialAd = MaxInterstitialAd(adConfig?.interstitialAdUnit, AppLovinSdk.getInstance(activity), activity)
            // The loader itself receives the MAX callbacks; the !! follows the assignment just
            // above, so the value is non-null.
            adsLoader.interstitialAd!!.setListener(adsLoader)
            adsLoader.interstitialAd?.setRevenueListener(
                ImpressionsTracker.getRevenueListener(activity)
            )
            // Loading starts only after both listeners are attached, so load and revenue callbacks
            // reach them.
            adsLoader.loadInterstitial()
        }
    }

    private fun initializeWaterfallInterstitialAdsLoader(context: android.content.Context, activity: Activity) {
        val adsLoader = WaterfallInterstitialLoader.getInstance()
        if (adsLoader != null) {
            AdsController.logDebug("MaxWaterfallInterstitialAdsLoader initialize method is called successfully")
            val adConfig = AdsController.adsLoader
            // Use the waterfall unit only when it is present and non-empty.
            val adUnitId = if (adConfig?.waterfallInterstitialAdUnit?.isEmpty() == false) {
                adConfig?.waterfallInterstitialAdUnit
            } else {
                adConfig?.interstitialAdUnit
            }
            adsLoader.interstitialAd = MaxInterstitialAd(adUnitId, AppLovinSdk.getInstance(activity), activity)
            // As in the regular loader, the listener and revenue tracker are attached before the
            // load request.
            adsLoader.interstitialAd!!.setListener(adsLoader)
            adsLoader.interstitialAd?.setRevenueListener(
                ImpressionsTracker.getRevenueListener(activity)
            )
            adsLoader.loadInterstitial()
        }
    }

    companion object {
        /**
         * A plain nullable holder; nothing in this class assigns it.
         */
        var instance: AdsInitializerManager? = null
    }

}
