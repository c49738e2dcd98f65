/*
 * Handles the closing of the AppLovin consent dialog by reading the stored consent answer and then
 * starting ads through the manager's initAds. If consent was granted, it stores consent again,
 * runs the success callback, logs, and only then calls initAds. If there is no answer, or the
 * answer is a refusal, it calls initAds first and then the onAdsInit callback. Every path ends
 * with ads started, so the answer only decides which callback runs and in what order.
 */
package ads.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinUserService;

import ad.observer.AdsController;
import ad.observer.EmptyAction;
import ad.observer.LoadBannerAction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


public final class ConsentDismissListener implements AppLovinUserService.OnConsentDialogDismissListener {
    public final Activity baseActivity;

    public final Function0 success;

    public final AdsInitializerManager manager;

    public final Function0 onAdsInit;

    /**
     * The EmptyAction becomes the success callback and the LoadBannerAction becomes onAdsInit;
     * both are kept as plain Function0 values.
     */
    public ConsentDismissListener(Activity activity, EmptyAction emptyAction, AdsInitializerManager adsInitializerManager, LoadBannerAction loadBannerAction) {
        this.baseActivity = activity;
        this.success = emptyAction;
        this.manager = adsInitializerManager;
        this.onAdsInit = loadBannerAction;
    }

    @Override
    public final void onDismiss() {
        Activity activity = this.baseActivity;
        Function0 success = this.success;
        AdsInitializerManager adsInitializerManager = this.manager;
        Function0 onAdsInit = this.onAdsInit;
        // These Kotlin checks throw if any captured value is null, so a null fails before any
        // consent setting is read or changed.
        Intrinsics.checkNotNullParameter(activity, "$baseActivity");
        Intrinsics.checkNotNullParameter(success, "$success");
        Intrinsics.checkNotNullParameter(adsInitializerManager, "this$0");
        Intrinsics.checkNotNullParameter(onAdsInit, "$onAdsInit");
        if (AppLovinPrivacySettings.hasUserConsent(activity)) {
            AppLovinPrivacySettings.setHasUserConsent(true, activity);
            success.invoke();
            AdsController.logDebug("showConsentDialog method is called successfully");
            adsInitializerManager.initAds(activity);
        } else if (!AppLovinPrivacySettings.isUserConsentSet(activity)) {
            adsInitializerManager.initAds(activity);
            onAdsInit.invoke();
        } else {
            adsInitializerManager.initAds(activity);
            onAdsInit.invoke();
        }
    }
}
