/*
 * Handles one native ad load. The constructor picks an ad unit id for adType 1 to 4 and sets up a
 * MaxNativeAdLoader with a revenue listener and a load listener. createAdView builds a view from
 * the matching layout with fixed view ids, and the pool passes that view to loadAd. The listener
 * reports a failure by removing the slot from the pool's loadingSlots and a success through the
 * pool's onAdLoaded.
 */
package ads.mediation;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapters.hyprmx.R;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import ad.observer.AdsController;

public final class NativeAdSlot {
    public int adType;
    /**
     * The owning pool, typed by the interface; the listener casts it to NativeAdPool, so any other
     * implementation fails with ClassCastException on callback.
     */
    public final OfferwallWebView adView;
    /**
     * Last ad this slot loaded; it is destroyed through the loader when a newer one replaces it.
     */
    public MaxAd loadedAd;
    public MaxNativeAdLoader nativeAdLoader;
    public Activity activity;
    /**
     * Serializes storing the loaded ad and handing it to the pool.
     */
    public final Object lock = new Object();

    public final class LoadListener extends MaxNativeAdListener {
        public LoadListener() {
        }

        @Override
        public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            // No retry is made here: leaving loadingSlots raises the pool's shortfall, so its next
            // loadAds can start a replacement.
            OfferwallWebView offerwallWebView = NativeAdSlot.this.adView;
            if (offerwallWebView != null) {
                ((NativeAdPool) offerwallWebView).loadingSlots.remove(NativeAdSlot.this);
            }
        }

        @Override
        public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd loadedAd) {
            // A repeated success on the same loader destroys the previous ad first, so only the
            // newest one is kept.
            if (NativeAdSlot.this.loadedAd != null) {
                NativeAdSlot nativeAdSlot = NativeAdSlot.this;
                nativeAdSlot.nativeAdLoader.destroy(nativeAdSlot.loadedAd);
            }
            NativeAdSlot.this.loadedAd = loadedAd;
            synchronized (NativeAdSlot.this.lock) {
                NativeAdSlot.this.loadedAd = loadedAd;
                ((NativeAdPool) NativeAdSlot.this.adView).onAdLoaded(NativeAdSlot.this, nativeAdView);
            }
        }

        @Override
        public final void onNativeAdClicked(MaxAd ad) {
        }
    }

    /**
     * The adView parameter is the owning pool; adType chooses both the ad unit here and the layout
     * in createAdView.
     */
    public NativeAdSlot(OfferwallWebView offerwallWebView, int adType, Activity activity) {
        this.adView = offerwallWebView;
        this.adType = adType;
        this.activity = activity;
        String str = "";
        // Ad unit for the requested ad type; empty when the type is unknown or the lookup fails
        String adUnitId;
        try {
            switch (adType) {
                case 1:
                    adUnitId = AdsController.nativeAdUnits.firstTypeAdUnitId();
                    break;
                case 2:
                    adUnitId = AdsController.nativeAdUnits.secondTypeAdUnitId();
                    break;
                case 3:
                    adUnitId = AdsController.nativeAdUnits.thirdTypeAdUnitId();
                    break;
                case 4:
                    adUnitId = AdsController.nativeAdUnits.fourthTypeAdUnitId();
                    break;
                default:
                    adUnitId = "";
                    break;
            }
        } catch (Throwable e) {
            adUnitId = "";
        }
        // A null id from the lookup becomes the empty string, so the loader is never given null.
        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adUnitId == null ? str : adUnitId, this.activity);
        this.nativeAdLoader = maxNativeAdLoader;
        // Both listeners are set here in the constructor, before the pool calls loadAd.
        maxNativeAdLoader.setRevenueListener(AdRevenueListener.INSTANCE);
        this.nativeAdLoader.setNativeAdListener(new LoadListener());
    }

    public final MaxNativeAdView createAdView() {
        Integer layoutId = 0;
        // adType 1 to 4 maps to cases 0 to 3; any other type keeps layoutId 0.
        switch (this.adType - 1) {
            case 0:
                layoutId = AdsController.firstTypeLayoutId;
                break;
            case 1:
                layoutId = AdsController.secondTypeLayoutId;
                break;
            case 2:
                layoutId = AdsController.thirdTypeLayoutId;
                break;
            case 3:
                layoutId = AdsController.fourthTypeLayoutId;
                break;
        }
        // The binder links the title, body, advertiser, icon, media, options and call-to-action
        // parts to the same fixed view ids for all four layouts.
        MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(layoutId.intValue()).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_text_view).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setOptionsContentViewGroupId(R.id.options_view).setCallToActionButtonId(R.id.cta_button).build();
        // A new view is built for each load; this is the view given to loadAd and later delivered.
        return new MaxNativeAdView(build, this.activity);
    }
}
