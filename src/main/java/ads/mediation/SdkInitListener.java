/*
 * Runs when the AppLovin SDK finishes initializing. It applies test device advertising ids when
 * any are given, sets the user identifier, and then uses the configuration's consent dialog state
 * to decide how ads start. When the dialog applies and consent is missing, it marks the manager as
 * waiting and invokes showConsent instead of initAds, so ads start later through the consent path.
 * In every other case it calls initAds on the activity.
 */
package ads.mediation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;

import ad.observer.AdsController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final ArrayList testDeviceIds;

    public final AdsInitializerManager manager;

    public final Activity baseActivity;

    public final String userId;

    public final Function0 showConsent;

    public SdkInitListener(ArrayList arrayList, AdsInitializerManager adsInitializerManager, FragmentActivity fragmentActivity, String str, Function0 showConsent) {
        this.testDeviceIds = arrayList;
        this.manager = adsInitializerManager;
        this.baseActivity = fragmentActivity;
        this.userId = str;
        this.showConsent = showConsent;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        ArrayList arrayList = this.testDeviceIds;
        AdsInitializerManager adsInitializerManager = this.manager;
        Activity activity = this.baseActivity;
        String str = this.userId;
        Function0 showConsent = this.showConsent;
        // A null captured value fails these Kotlin checks before any SDK setting is changed.
        Intrinsics.checkNotNullParameter(arrayList, "$testDevicesIds");
        Intrinsics.checkNotNullParameter(adsInitializerManager, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$baseActivity");
        Intrinsics.checkNotNullParameter(str, "$userId");
        Intrinsics.checkNotNullParameter(showConsent, "$showConsent");
        AdsController.logDebug("AppLovinSdk initializeSdk method is called successfully");
        if (!arrayList.isEmpty()) {
            // Test ids go through the SDK instance for the manager's context, while the user id
            // below goes through the instance for the activity.
            AppLovinSdk.getInstance(adsInitializerManager.context).getSettings().setTestDeviceAdvertisingIds(arrayList);
            AdsController.logDebug("AppLovinSdk is ready with testDeviceAdvertisingIds == " + arrayList);
        }
        AppLovinSdk instance = AppLovinSdk.getInstance(activity);
        instance.setUserIdentifier(str);
        AppLovinSdkConfiguration.ConsentDialogState consentDialogState = appLovinSdkConfiguration.getConsentDialogState();
        if (consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
            if (!AppLovinPrivacySettings.hasUserConsent(activity)) {
                // The flag is set before the dialog is requested, and the return skips initAds on
                // this path.
                adsInitializerManager.waitingForConsent = true;
                showConsent.invoke();
                return;
            }
            // Consent is already granted, so ads start without the dialog.
            adsInitializerManager.initAds(activity);
        } else if (consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY) {
            adsInitializerManager.initAds(activity);
        } else {
            adsInitializerManager.initAds(activity);
        }
    }
}
