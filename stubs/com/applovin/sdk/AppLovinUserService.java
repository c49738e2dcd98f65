/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.sdk;

import android.app.Activity;
import android.content.Context;

public final class AppLovinUserService {
    public interface OnConsentDialogDismissListener {
        void onDismiss();
    }

    /** The user's answer to the next consent dialog; it is shown and answered at once. */
    public static boolean consentAnswer = true;

    AppLovinUserService(Context context) {}

    public void showConsentDialog(Activity activity, OnConsentDialogDismissListener listener) {
        AppLovinPrivacySettings.setHasUserConsent(consentAnswer, activity);
        if (listener != null) listener.onDismiss();
    }
}
