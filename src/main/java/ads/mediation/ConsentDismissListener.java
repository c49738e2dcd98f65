package ads.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinUserService;

import ad.observer.AdsController;
import ad.observer.EmptyAction;
import ad.observer.LoadBannerAction;

import le.a_2;

import kotlin.support.l_2;

import zd.j;

/**
 * Decides what happens once the consent dialog closes.
 */
public final class ConsentDismissListener implements AppLovinUserService.OnConsentDialogDismissListener {
    public final Activity baseActivity;

    public final a_2 success;

    public final AdsInitializerManager manager;

    public final a_2 onAdsInit;

    public ConsentDismissListener(Activity activity, EmptyAction emptyAction, AdsInitializerManager adsInitializerManager, LoadBannerAction loadBannerAction) {
        this.baseActivity = activity;
        this.success = emptyAction;
        this.manager = adsInitializerManager;
        this.onAdsInit = loadBannerAction;
    }

    @Override
    public final void onDismiss() {
        Activity activity = this.baseActivity;
        a_2 success = this.success;
        AdsInitializerManager adsInitializerManager = this.manager;
        a_2 onAdsInit = this.onAdsInit;
        l_2.f(activity, "$baseActivity");
        l_2.f(success, "$success");
        l_2.f(adsInitializerManager, "this$0");
        l_2.f(onAdsInit, "$onAdsInit");
        // With consent given, the success action runs before ads are initialized.
        if (AppLovinPrivacySettings.hasUserConsent(activity)) {
            AppLovinPrivacySettings.setHasUserConsent(true, activity);
            success.invoke();
            AdsController.logDebug("showConsentDialog method is called successfully");
            adsInitializerManager.initAds(activity);
        } else if (!AppLovinPrivacySettings.isUserConsentSet(activity)) {
            adsInitializerManager.initAds(activity);
            j result = (j) onAdsInit.invoke();
        } else {
            j result = (j) onAdsInit.invoke();
        }
    }
}
