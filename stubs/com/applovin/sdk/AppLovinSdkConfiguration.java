/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: only the members the app calls; ads load, show, reward and close at once, calling the listeners in the order the SDK does. */
package com.applovin.sdk;

import java.util.Locale;

public final class AppLovinSdkConfiguration {
    public enum ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }

    /** The state the SDK reports; DOES_NOT_APPLY unless set (as the SDK learns it from the device's region). */
    public static ConsentDialogState consentDialogState = ConsentDialogState.DOES_NOT_APPLY;

    public ConsentDialogState getConsentDialogState() { return consentDialogState; }

    /** The device's country, as the SDK reports it. */
    public String getCountryCode() { return Locale.getDefault().getCountry(); }
}
